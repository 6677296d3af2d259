// Stands in for the data-binding runtime's DataBindingComponent, which the data-binding build generates: this app's
// binding adapters are all static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
