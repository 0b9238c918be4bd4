package androidx.databinding;

/** The app's mapper, normally generated: DataBindingUtil instantiates it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bridalix.box.DataBinderMapperImpl());
  }
}
