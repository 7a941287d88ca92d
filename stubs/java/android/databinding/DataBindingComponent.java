// Stand-in for the data binding runtime 3.x (android.databinding, not served here): the component handed to bindings.
package android.databinding;

public interface DataBindingComponent {
}
