// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth): the package is not
// served. LoginFragment only declares a FirebaseAuth field; nothing else is called.
package com.google.firebase.auth;

/** The app's Firebase Authentication entry point; it signs nobody in here. */
public final class FirebaseAuth {
}
