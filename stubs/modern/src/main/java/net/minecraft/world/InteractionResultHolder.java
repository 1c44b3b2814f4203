// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world;

/** An interaction's outcome together with the object it left (such as the used stack). */
public class InteractionResultHolder<T> {
    private final T object;
    private final InteractionResult result;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.object = object;
        this.result = result;
    }

    public InteractionResult getResult() {
        return this.result;
    }

    public T getObject() {
        return this.object;
    }

    /** success */
    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
    }

    /** sidedSuccess: success on the client, consume on the server */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return clientSide ? m_19090_(object) : m_19096_(object);
    }

    /** consume */
    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(InteractionResult.CONSUME, object);
    }

    /** pass */
    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }

    /** fail */
    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>(InteractionResult.FAIL, object);
    }

    public static <T> InteractionResultHolder<T> success(T object) {
        return m_19090_(object);
    }

    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) {
        return m_19092_(object, clientSide);
    }

    public static <T> InteractionResultHolder<T> consume(T object) {
        return m_19096_(object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return m_19098_(object);
    }

    public static <T> InteractionResultHolder<T> fail(T object) {
        return m_19100_(object);
    }
}
