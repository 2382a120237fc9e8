package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates: DataBindingUtil creates it and it
 * delegates to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Lookups fall through to the app's mapper, the only one added here.
    addMapper(new com.fenlato.porteruser.DataBinderMapperImpl());
  }
}
