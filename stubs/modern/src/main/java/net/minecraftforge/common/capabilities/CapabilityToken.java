// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures a capability's type through an anonymous subclass: new CapabilityToken<>() {}. */
public abstract class CapabilityToken<T> {
    protected CapabilityToken() {
    }

    String getType() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType parameterized)) {
            throw new IllegalStateException("CapabilityToken must be made as an anonymous subclass with a type argument");
        }
        return parameterized.getActualTypeArguments()[0].getTypeName();
    }
}
