package com.ralnonia.legends.utils;

import java.util.List;
import java.util.function.Function;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;

/** The parts of a player model, each with the way to reach it on a given model. */
public enum PlayerPart {
    HEAD(model -> model.f_102808_),
    HAT(model -> model.f_102809_),
    BODY(model -> model.f_102810_),
    JACKET(model -> model.f_103378_),
    RIGHT_ARM(model -> model.f_102811_),
    LEFT_ARM(model -> model.f_102812_),
    RIGHT_SLEEVE(model -> model.f_103375_),
    LEFT_SLEEVE(model -> model.f_103374_),
    RIGHT_LEG(model -> model.f_102813_),
    LEFT_LEG(model -> model.f_102814_),
    RIGHT_PANTS(model -> model.f_103377_),
    LEFT_PANTS(model -> model.f_103376_);

    private static final List<PlayerPart> BODY_PARTS = List.of(values());

    private final Function<PlayerModel<?>, ModelPart> part;

    PlayerPart(Function<PlayerModel<?>, ModelPart> part) {
        this.part = part;
    }

    /** Every part, the overlay layers (hat, jacket, sleeves, pants) included. */
    public static List<PlayerPart> bodyParts() {
        return BODY_PARTS;
    }

    /** This part as it stands on the given model. */
    public ModelPart initialModelPart(PlayerModel<?> model) {
        return this.part.apply(model);
    }
}
