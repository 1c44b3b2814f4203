/*
 * Draws a grappling-arrow projectile in two stages: the hook model at the render position, then a
 * banded line from the hook to a computed hand point on the shooter. The line is drawn only when
 * the entity passes its func_70089_S check and has a shooter. The stages use separate push/pop
 * blocks, so the model's rotation and 0.1 scale never reach the line, which is placed from world
 * coordinates minus RenderManager's static offsets. The hand point is a rotated offset from the
 * player by default. A body-yaw estimate replaces it for other players, or when the settings value
 * field_74320_O is above zero.
 */
package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.entities.EntityArrowGrapple;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.client.models.items.ModelArrowGrapple;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderArrowGrapple extends Render
{
    /**
     * The ResourceLocation that represents our Grapple texture
     */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_grapple.png");

    /**
     * Created once in the constructor and reused for every hook drawn.
     */
    protected ModelArrowGrapple model;

    /**
     * Constructor which resets the field_76989_e variable from the Render class
     */
    public RenderArrowGrapple()
    {
        this.field_76989_e = 0.5F;
        model = new ModelArrowGrapple();
    }

    /**
     * Renders the Grapple Arrow and the line back to its shooter
     */
    public void doRenderHook(EntityArrowGrapple hookline, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        Tessellator t = Tessellator.field_78398_a;
        GL11.glTranslatef((float) x, (float) y + 0.3F, (float) z);
        // Angles are interpolated as previous + (current - previous) * partialTicks, the same way
        // for both rotations.
        GL11.glRotatef(hookline.field_70126_B + (hookline.field_70177_z - hookline.field_70126_B) * partialTicks - 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(hookline.field_70127_C + (hookline.field_70125_A - hookline.field_70127_C) * partialTicks, 510.0F, 0.5F, 1.0F);
        float hookScale = 0.07F;
        GL11.glScalef(1.0F, 1.0F, 1.0F);
        this.func_110777_b(hookline);
        // The model is drawn at 0.1 scale, so translation units after this are tenths of a block.
        GL11.glScalef(0.1F, 0.1F, 0.1F);

        if (hookline.shootingEntity != null)
        {
            // Along the rotated local Y axis: if field_70154_o is the Minecraft instance's
            // field_71439_g the model moves -15.5 units (1.55 blocks). In every other case with a
            // shooter it moves 0.2 units (0.02 blocks).
            GL11.glTranslatef(0.0F, hookline.field_70154_o != null ? hookline.field_70154_o == Minecraft.func_71410_x().field_71439_g ? -15.5F : 0.2F : 0.2F, 0.0F);
        }

        GL11.glRotatef(90F, -1F, 0F, 0F);
        GL11.glRotatef(180F, 0F, 1F, 0F);
        model.func_78088_a(hookline, 0F, 0F, -0.1F, 0F, 0F, 0.0625f);
        // Pop and push again so the line starts from the matrix the renderer was called with, free
        // of the model's rotations and scale.
        GL11.glPopMatrix();
        GL11.glPushMatrix();

        EntityArrowGrapple entity = hookline;

        // If this check fails, nothing is drawn between this push and the final pop.
        if (hookline.func_70089_S() && hookline.shootingEntity != null)
        {
            EntityPlayer player = hookline.shootingEntity;
            float swingProgress = player.func_70678_g(partialTicks);
            float swingAngle = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI);
            // Default hand point: the offset (-0.35, 0, 0.35) is turned by the player's pitch and
            // yaw fields (degrees converted to radians), plus half of a swing-derived angle.
            Vec3 vec3 = Vec3.func_72443_a(-0.35D, 0.0D, 0.35D);
            vec3.func_72440_a(-LegendsRenderHelper.median(player.field_70125_A, player.field_70127_C) * (float)Math.PI / 180.0F);
            vec3.func_72442_b(-LegendsRenderHelper.median(player.field_70177_z, player.field_70126_B) * (float)Math.PI / 180.0F);
            vec3.func_72442_b(swingAngle * 0.5F);
            // Hook and hand points combine previous and current position fields through
            // LegendsRenderHelper.median. hookY adds the same shift as the model does: -1.5 or 0.2
            // blocks.
            double hookX = LegendsRenderHelper.median(entity.field_70165_t, entity.field_70169_q);
            double hookY = LegendsRenderHelper.median(entity.field_70163_u, entity.field_70167_r) + (hookline.field_70154_o != null ? hookline.field_70154_o == Minecraft.func_71410_x().field_71439_g ? -1.5F : 0.2F : 0.2F);
            double hookZ = LegendsRenderHelper.median(entity.field_70161_v, entity.field_70166_s);
            /* Set correct position when on 1st person view */
            double handX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) + vec3.field_72450_a;
            double handY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + vec3.field_72448_b;
            double handZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) + vec3.field_72449_c;

            // Replaces the default hand point for any player other than the local one, or when
            // field_74320_O is above zero.
            if (this.field_76990_c.field_78733_k.field_74320_O > 0 || player != Minecraft.func_71410_x().field_71439_g)
            {
                // Body yaw in radians; the 0.3 side and 0.3 forward offsets are projected onto X
                // and Z through it.
                float bodyYaw = LegendsRenderHelper.median(player.field_70761_aq, player.field_70760_ar) * (float)Math.PI / 180.0F;
                double sideOffset = 0.3;
                double forwardOffset = 0.3;
                // Cases: a local player gets 0.7 when swinging, else 0. Another player gets
                // func_70047_e() minus 0.3, or minus 0.6 plus 0.7 when swinging. handY then
                // subtracts 0.7, so e.g. a non-swinging local player's hand sits 0.7 below its
                // position.
                double heightOffset = player == Minecraft.func_71410_x().field_71439_g ? (PlayerHelper.isSwinging(player) ? 0.7D : 0.D) : PlayerHelper.isSwinging(player) ? player.func_70047_e() - 0.3 - 0.3 + 0.7D : player.func_70047_e() - 0.3;
                heightOffset -= 0.D;
                double sinYaw = (double)MathHelper.func_76126_a(bodyYaw);
                double cosYaw = (double)MathHelper.func_76134_b(bodyYaw);
                handX = LegendsRenderHelper.median(player.field_70165_t, player.field_70169_q) - cosYaw * sideOffset - sinYaw * forwardOffset;
                handY = LegendsRenderHelper.median(player.field_70163_u, player.field_70167_r) + heightOffset - 0.7D;
                handZ = LegendsRenderHelper.median(player.field_70161_v, player.field_70166_s) - sinYaw * sideOffset + cosYaw * forwardOffset;
            }

            Vec3 hookPos = Vec3.func_72443_a(hookX, hookY, hookZ);
            Vec3 handPos = Vec3.func_72443_a(handX, handY, handZ);

            double lineWidth = 0.00983333395421505D;
            // Split into 24 equal segments; e.g. a length of 6 gives 0.25 per segment, so segment
            // 3 runs from 0.75 to 1.0.
            double lineLength = hookPos.func_72438_d(handPos);
            byte segmentCount = 24;
            // After this translation the local origin is the interpolated hook point.
            final double renderX = hookX - RenderManager.field_78725_b;
            final double renderY = hookY - RenderManager.field_78726_c;
            final double renderZ = hookZ - RenderManager.field_78723_d;
            GL11.glTranslated(renderX, renderY, renderZ);
            // Segments run along local +Z from 0 to lineLength, so the line depends on the
            // orientation faceVec sets from the two points to reach the hand.
            LegendsRenderHelper.faceVec(hookPos, handPos);
            // Texture and lighting are off so the vertex colours show flat; both are turned back
            // on after the loop.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);

            for (int i = 0; i < segmentCount; i++)
            {
                double segmentLength = lineLength / (double)segmentCount;
                double segmentStart = (double)i * segmentLength;
                double segmentEnd = ((double)i * segmentLength + segmentLength);
                // Each segment opens and draws its own batch, so its colour applies to that
                // segment alone.
                t.func_78382_b();

                // Even segments are black and odd ones a dark tint, giving alternating bands along
                // the line.
                if (i % 2 == 0)
                {
                    t.func_78369_a(0F, 0F, 0F, 1F);
                }
                else
                {
                    t.func_78369_a(0.05F, 0.08F, 0.01F, 1F);
                }

                /* Begin drawing a cube
                   Top-Right-Front -> + + +
                   Top-Right-Back -> + + -
                   Top-Left-Back -> - + -
                   Top-Left-Front -> - + +
                   Bottom-Left-Back -> - - -
                   Bottom-Right-Back -> + - -
                   Bottom-Right-Front -> + - +
                   Bottom-Left-Front -> - - +
                */
                /* Draw cube and its faces */
                t.func_78377_a(lineWidth, lineWidth, segmentEnd);
                t.func_78377_a(lineWidth, lineWidth, segmentStart);
                t.func_78377_a(-lineWidth, lineWidth, segmentStart);
                t.func_78377_a(-lineWidth, lineWidth, segmentEnd);
                t.func_78377_a(-lineWidth, -lineWidth, segmentStart);
                t.func_78377_a(lineWidth, -lineWidth, segmentStart);
                t.func_78377_a(lineWidth, -lineWidth, segmentEnd);
                t.func_78377_a(-lineWidth, -lineWidth, segmentEnd);
                t.func_78377_a(-lineWidth, lineWidth, segmentStart);
                t.func_78377_a(-lineWidth, -lineWidth, segmentStart);
                t.func_78377_a(-lineWidth, -lineWidth, segmentEnd);
                t.func_78377_a(-lineWidth, lineWidth, segmentEnd);
                t.func_78377_a(lineWidth, -lineWidth, segmentEnd);
                t.func_78377_a(lineWidth, -lineWidth, segmentStart);
                t.func_78377_a(lineWidth, lineWidth, segmentStart);
                t.func_78377_a(lineWidth, lineWidth, segmentEnd);

                /* Cap the ends of the line */
                if (i == segmentCount - 1)
                {
                    // The two cap tests are exclusive and the last-segment test runs first. With
                    // 24 segments both ends get capped, but a count of 1 would give only the far
                    // cap.
                    t.func_78377_a(lineWidth, -lineWidth, segmentEnd);
                    t.func_78377_a(lineWidth, lineWidth, segmentEnd);
                    t.func_78377_a(-lineWidth, lineWidth, segmentEnd);
                    t.func_78377_a(-lineWidth, -lineWidth, segmentEnd);
                }
                else if (i == 0)
                {
                    t.func_78377_a(-lineWidth, lineWidth, segmentStart);
                    t.func_78377_a(lineWidth, lineWidth, segmentStart);
                    t.func_78377_a(lineWidth, -lineWidth, segmentStart);
                    t.func_78377_a(-lineWidth, -lineWidth, segmentStart);
                }

                t.func_78381_a();
            }

            // Re-enabled inside the branch, matching the disable calls made only on this path.
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        }

        // Pops the second push on both paths, drawn or not.
        GL11.glPopMatrix();
    }

    protected ResourceLocation getEntityTexture(EntityArrowGrapple entity)
    {
        return texture;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The cast assumes only EntityArrowGrapple instances reach this renderer; any other type
        // throws ClassCastException.
        return this.getEntityTexture((EntityArrowGrapple)entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRenderHook((EntityArrowGrapple)entity, x, y, z, yaw, partialTicks);
    }

}
