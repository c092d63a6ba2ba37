package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper with the mappers the
 * app's mapper lists as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pellavio.app.brilelor2.DataBinderMapperImpl());
  }
}
