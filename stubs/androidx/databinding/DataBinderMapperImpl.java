// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data binding build
// generates for the app: the runtime's entry to the app's mapper, LayoutBindingMapper, and through
// its collectDependencies to the libraries' mappers. Named, not referenced, so that the runtime
// builds while LayoutBindingMapper is out of the build.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.ellenix.biblemania.LayoutBindingMapper");
    }
}
