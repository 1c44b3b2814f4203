// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.util.client;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.model.AzBone;
import net.minecraft.core.Direction;
import org.joml.Quaternionf;

/** Pose helpers for drawing models by bone. */
public final class RenderUtils {
    private RenderUtils() {
    }

    /** Moves the pose to the bone: its position, then its turn and scale about its pivot. */
    public static void translateAndRotateMatrixForBone(PoseStack poseStack, AzBone bone) {
        poseStack.m_252880_(-bone.getPosX() / 16F, bone.getPosY() / 16F, bone.getPosZ() / 16F);
        poseStack.m_252880_(bone.getPivotX() / 16F, bone.getPivotY() / 16F, bone.getPivotZ() / 16F);
        if (bone.getRotZ() != 0 || bone.getRotY() != 0 || bone.getRotX() != 0) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(bone.getRotZ(), bone.getRotY(), bone.getRotX()));
        }
        poseStack.m_85841_(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ());
        poseStack.m_252880_(-bone.getPivotX() / 16F, -bone.getPivotY() / 16F, -bone.getPivotZ() / 16F);
    }

    /** The turn, in degrees, of a body lying in a bed that faces the given way. */
    public static float getDirectionAngle(Direction direction) {
        return switch (direction) {
            case SOUTH -> 90F;
            case NORTH -> 270F;
            case EAST -> 180F;
            default -> 0F;
        };
    }

    /** prepMatrixForBone: moves the pose to the bone, as translateAndRotateMatrixForBone does */
    public static void prepMatrixForBone(PoseStack poseStack, AzBone bone) {
        translateAndRotateMatrixForBone(poseStack, bone);
    }

    /** Moves the pose to the cube's pivot (in sixteenths of a block). */
    public static void translateToPivotPoint(PoseStack poseStack, mod.azure.azurelib.cache.object.GeoCube cube) {
        poseStack.m_252880_((float) cube.pivot().f_82479_ / 16F, (float) cube.pivot().f_82480_ / 16F, (float) cube.pivot().f_82481_ / 16F);
    }

    /** Turns the pose by the cube's rotation. */
    public static void rotateMatrixAroundCube(PoseStack poseStack, mod.azure.azurelib.cache.object.GeoCube cube) {
        poseStack.m_252781_(new Quaternionf().rotationZYX((float) cube.rotation().f_82481_, (float) cube.rotation().f_82480_, (float) cube.rotation().f_82479_));
    }

    /** Moves the pose back from the cube's pivot. */
    public static void translateAwayFromPivotPoint(PoseStack poseStack, mod.azure.azurelib.cache.object.GeoCube cube) {
        poseStack.m_252880_((float) -cube.pivot().f_82479_ / 16F, (float) -cube.pivot().f_82480_ / 16F, (float) -cube.pivot().f_82481_ / 16F);
    }
}
