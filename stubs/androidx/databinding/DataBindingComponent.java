// Stand-in for the androidx data-binding runtime (not served): the component interface that
// generated bindings pass around. The app's binding adapters are all static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
