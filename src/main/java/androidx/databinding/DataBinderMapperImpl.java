package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: every data-binding module of this project. The app's own
 * mapper is added by name, so it is looked up when a layout is not found in the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.lynx.connect.DataBinderMapperImpl());
    addMapper(new it.lynx.architecture.DataBinderMapperImpl());
    addMapper("com.lorsalia.nm.carsharing.DataBinderMapperImpl");
  }
}
