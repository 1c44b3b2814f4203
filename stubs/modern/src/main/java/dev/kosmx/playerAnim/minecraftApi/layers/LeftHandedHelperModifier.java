// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.minecraftApi.layers;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import dev.kosmx.playerAnim.core.util.Vec3f;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;

/** Mirrors the animation for a left-handed player: left and right parts swap, and turns go the other way. */
public class LeftHandedHelperModifier extends AbstractModifier {
    private final Player player;

    public LeftHandedHelperModifier(Player player) {
        this.player = player;
    }

    @Override
    public Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
        if (this.player.m_5737_() != HumanoidArm.LEFT) {
            return super.get3DTransform(modelName, type, tickDelta, value0);
        }
        Vec3f mirroredIn = mirror(type, value0);
        Vec3f result = super.get3DTransform(mirroredName(modelName), type, tickDelta, mirroredIn);
        return mirror(type, result);
    }

    private static String mirroredName(String name) {
        if (name.startsWith("left")) {
            return "right" + name.substring(4);
        }
        if (name.startsWith("right")) {
            return "left" + name.substring(5);
        }
        return name;
    }

    private static Vec3f mirror(TransformType type, Vec3f value) {
        return switch (type) {
            case POSITION -> new Vec3f(-value.getX(), value.getY(), value.getZ());
            case ROTATION, BEND -> new Vec3f(value.getX(), -value.getY(), -value.getZ());
            default -> value;
        };
    }
}
