/*
 * Creates a DeferredRegister for mastery objectives in the legends_superheroes namespace; nothing
 * is registered through it here.
 */
package com.ralnonia.legends.superheroes.mastery;

import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.ObjectiveRegistry;

import net.minecraftforge.registries.DeferredRegister;

public class RegisterSuperheroesObjectives {

    public static final DeferredRegister<IObjective> OBJECTIVES = DeferredRegister.create(ObjectiveRegistry.OBJECTIVES_KEY, "legends_superheroes");

}
