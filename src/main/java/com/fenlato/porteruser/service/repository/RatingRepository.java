/*
 * Keeps one lazily created instance that sends a rating through ApiService.doRating. It returns
 * the Single without subscribing to it, so the caller decides when the request goes out.
 */
package com.fenlato.porteruser.service.repository;

import android.content.Context;

import com.fenlato.porteruser.service.data.RatingResponse;
import com.fenlato.porteruser.service.network.ApiClient;

import io.reactivex.Single;

public class RatingRepository {
    private static RatingRepository ratingRepository;
    private static Context context;

    /**
     * Only the first call's Context is stored; later calls return the same instance and ignore
     * their argument.
     */
    public static RatingRepository getRatingRepository(Context authContext){
        if (ratingRepository==null){
            context = authContext;
            ratingRepository = new RatingRepository();
        }
        return ratingRepository;
    }
    public Single<RatingResponse> doRating(String Accept, String Token, int order_id,
                                           int user_id, int deliverymen_id,
                                           int total_star, String review_text,
                                           String behave, String communication){
        // Arguments are passed in exactly the order ApiService.doRating declares them.
        return ApiClient.getApiService().doRating(Accept, Token, order_id, user_id, deliverymen_id, total_star, review_text, behave, communication);
    }
}
