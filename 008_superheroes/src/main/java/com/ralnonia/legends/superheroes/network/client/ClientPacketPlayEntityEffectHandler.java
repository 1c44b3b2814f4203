/*
 * Plays a Photon effect on a client-side entity found by id. handle looks up the entity and the
 * FX. It then either uses the auto-rotate mode chosen by the ordinal or, for a directional
 * request, builds a rotation from yaw and pitch and reorients vertical particle emitters in a
 * separate FX. One effect id is also shown or hidden on every frame and tick, depending on a
 * camera check.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.emitter.data.RendererSetting;
import com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction3;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter;

import java.util.ConcurrentModificationException;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public final class ClientPacketPlayEntityEffectHandler {

    private ClientPacketPlayEntityEffectHandler() {}

    public static void handle(int entityId, ResourceLocation effect, int autoRotateOrdinal,
                              float yaw, float pitch) {
        // Returns quietly when f_91073_ is null, when no entity has the id, or when the FX cannot
        // be fetched.
        if (Minecraft.m_91087_().f_91073_ == null) return;
        Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
        if (entity == null) return;
        FX fx = getSafeFx(effect);
        if (fx == null) return;

        // The effect is directional only for ordinal 2 with finite yaw and pitch; the NaN values
        // from the short packet constructor always take the auto-rotate path.
        boolean directional = autoRotateOrdinal == 2
                && Float.isFinite(yaw)
                && Float.isFinite(pitch);
        Quaternionf entityRotation = new Quaternionf();
        if (directional) {
            // 0.017453292 converts degrees to radians. Yaw 90 gives no Y rotation and yaw 0 gives
            // 90 degrees; pitch is then applied about Z with its sign flipped.
            entityRotation.rotationY((90F - yaw) * 0.017453292F)
                    .rotateZ(-pitch * 0.017453292F);
        }
        // Must run before the EntityEffect is built, because the effect takes the FX held at that
        // point.
        if (directional) fx = orientVerticalParticles(fx, entityRotation, entity);

        final boolean hideInFirstPerson = effect.equals(ResourceLocation.fromNamespaceAndPath(
                "legends_superheroes", "god_of_thunder_chargeaura"
        ));
        EntityEffect entityEffect = new EntityEffect(fx, entity.m_9236_(), entity,
                directional ? EntityEffect.AutoRotate.NONE : getAutoRotate(autoRotateOrdinal)) {
            @Override
            public void updateFXObjectFrame(IFXObject obj, float pTicks) {
                super.updateFXObjectFrame(obj, pTicks);
                updateCameraVisibility(obj);
            }

            @Override
            public void updateFXObjectTick(IFXObject obj) {
                super.updateFXObjectTick(obj);
                updateCameraVisibility(obj);
            }

            private void updateCameraVisibility(IFXObject obj) {
                // Only the god_of_thunder_chargeaura effect is ever hidden; every other effect
                // keeps whatever visibility the superclass leaves.
                if (!hideInFirstPerson) return;
                Minecraft mc = Minecraft.m_91087_();
                // Hidden only when the followed entity is the one m_91288_ returns and the
                // f_91066_ check reports true. Running this on both frame and tick updates lets
                // visibility follow changes at once.
                obj.setVisible(this.entity != mc.m_91288_()
                        || !mc.f_91066_.m_92176_().m_90612_());
            }
        };
        if (directional) entityEffect.setRotation(entityRotation);
        entityEffect.setAllowMulti(true);
        entityEffect.start();
    }

    private static FX orientVerticalParticles(FX source, Quaternionf entityRotation,
                                              Entity entity) {
        FX oriented = new FX();
        // Builds a separate FX from the source's serialized NBT, edits that one, and keeps the
        // source's location.
        oriented.deserializeNBT(source.serializeNBT().m_6426_());
        oriented.setFxLocation(source.getFxLocation());
        for (IFXObject object : oriented.getMainFX().objects()) {
            // Skips every object that is not a ParticleEmitter in Vertical render mode.
            if (!(object instanceof ParticleEmitter emitter)
                    || emitter.config.renderer.getRenderMode()
                    != RendererSetting.Particle.Mode.Vertical) continue;

            // Samples the authored start rotation once, using the world's random at 0; the result
            // is in degrees and is converted to radians.
            Vector3f authored = emitter.config.getStartRotation()
                    .get(entity.m_9236_().f_46441_, 0F)
                    .mul(0.017453292F);
            // Combines the entity rotation with the authored XYZ rotation, reads back the XYZ
            // Euler angles and converts them to degrees with 57.295776. The emitter then gets this
            // single constant rotation in place of its function.
            Vector3f combined = new Quaternionf(entityRotation)
                    .rotateXYZ(authored.x, authored.y, authored.z)
                    .getEulerAnglesXYZ(new Vector3f())
                    .mul(57.295776F);
            emitter.config.setStartRotation(new NumberFunction3(
                    combined.x, combined.y, combined.z
            ));
        }
        return oriented;
    }

    private static FX getSafeFx(ResourceLocation effect) {
        try {
            return FXHelper.getFX(effect);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private static EntityEffect.AutoRotate getAutoRotate(int autoRotateOrdinal) {
        // Clamps the ordinal: -1 maps to the first mode, and any value past the end maps to the
        // last.
        EntityEffect.AutoRotate[] modes = EntityEffect.AutoRotate.values();
        return modes[Math.max(0, Math.min(autoRotateOrdinal, modes.length - 1))];
    }
}
