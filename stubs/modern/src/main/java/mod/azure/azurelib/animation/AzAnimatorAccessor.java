// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation;

/** Something that holds its own animator. */
public interface AzAnimatorAccessor<K, T> {
    /** The animator, or null when there is none. */
    AzAnimator<K, T> getAnimatorOrNull();

    /** Hands the holder its animator; a holder that makes and keeps its own ignores it. */
    default void setAnimator(AzAnimator<K, T> animator) {
    }

    /** The animator of an animatable that holds one, else null. */
    @SuppressWarnings("unchecked")
    static <K, T> AzAnimator<K, T> getOrNull(T animatable) {
        return animatable instanceof AzAnimatorAccessor<?, ?> accessor ? ((AzAnimatorAccessor<K, T>) accessor).getAnimatorOrNull() : null;
    }
}
