/*
 * Registers each module's layout-to-binding mapper. The classes module's mapper is created at
 * once, while the two named only by package are loaded by name when a lookup first needs them.
 */
package androidx.databinding;

/**
 * Hand-written as the DataBinding compiler writes it; DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl in its static initializer. The app module's mapper brings the
 * mappers of its collectDependencies with it (base adapters, common and core).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.landetor.wallpapers");
    addMapper(new com.landetor.classes.DataBinderMapperImpl());
    addMapper("com.landetor.ringtones");
  }
}
