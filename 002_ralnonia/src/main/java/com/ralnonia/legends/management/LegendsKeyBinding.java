/*
 * Key binding in the mod's translated key category whose displayed description is the public
 * mutable field_74515_c. That lets it be renamed at runtime, while defaultKeyDescription keeps the
 * name given at construction.
 */
package com.ralnonia.legends.management;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.StatCollector;

public class LegendsKeyBinding extends KeyBinding {

    public final String defaultKeyDescription;
    public String field_74515_c;

    public LegendsKeyBinding(String description, int keyCode) {
        super(description, keyCode, StatCollector.func_74838_a("key.legends.category"));
        this.defaultKeyDescription = description;
        this.field_74515_c = description;
    }

    @Override
    public String func_151464_g() {
        return this.field_74515_c;
    }
}
