// Stand-in for butterknife.Unbinder (ButterKnife).
package butterknife;

/** Marker for generated view bindings; the app's binding declares no unbind. */
public interface Unbinder {
}
