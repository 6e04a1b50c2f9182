// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// build generates for the app: bindings reach the app's adapter instances through it. Its getters
// return the app's adapter classes (VisibilityHelper, TextStyler, ...); they join here as those
// classes come into the build.
package androidx.databinding;

public interface DataBindingComponent {
}
