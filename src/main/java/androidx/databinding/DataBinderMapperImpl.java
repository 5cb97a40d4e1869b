package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: every data-binding module of this project.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each module's mapper is added once. The merged mapper asks these in turn when a layout needs
   * its binding class.
   */
  DataBinderMapperImpl() {
    addMapper(new it.lynx.connect.DataBinderMapperImpl());
    addMapper(new it.lynx.architecture.DataBinderMapperImpl());
    addMapper(new com.lorsalia.nm.carsharing.DataBinderMapperImpl());
  }
}
