package androidx.databinding;

/**
 * Hand-written as the DataBinding compiler writes it; DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl in its static initializer. Each added mapper brings the
 * mappers of its collectDependencies with it (common: base adapters and core).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper, com.landetor.classes.DataBinderMapperImpl, goes here in place of the
    // common one (it collects common) once it compiles with the app shell.
    addMapper(new com.landetor.common.DataBinderMapperImpl());
  }
}
