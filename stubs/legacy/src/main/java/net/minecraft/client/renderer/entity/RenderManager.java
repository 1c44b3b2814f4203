// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class RenderManager {
    public static double field_78725_b;
    public static double field_78726_c;
    public static double field_78723_d;
    public static RenderManager field_78727_a = new RenderManager();

    public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();
    public TextureManager field_78724_e = new TextureManager();
    public net.minecraft.client.renderer.ItemRenderer field_78721_f = new net.minecraft.client.renderer.ItemRenderer();
    public GameSettings field_78733_k;
    public float field_78735_i;
    public float field_78732_j;

    public Render rendererFor(Class<? extends Entity> entityClass) {
        Render render = this.field_78729_o.get(entityClass);
        if (render == null && entityClass != Entity.class) {
            render = rendererFor((Class<? extends Entity>) entityClass.getSuperclass());
            this.field_78729_o.put(entityClass, render);
        }
        return render;
    }

    public Render func_78713_a(Entity entity) {
        return rendererFor(entity.getClass());
    }

    /**
     * The game interpolates the position and yaw from the last tick by partialTicks; this stub
     * uses the entity's current position and yaw as they stand.
     */
    public boolean func_147940_a(Entity entity, float partialTicks) {
        Render render = func_78713_a(entity);
        if (render == null) {
            return false;
        }
        render.func_76986_a(entity, entity.field_70165_t - field_78725_b, entity.field_70163_u - field_78726_c,
                entity.field_70161_v - field_78723_d, entity.field_70177_z, partialTicks);
        return true;
    }

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render render = func_78713_a(entity);
        if (render == null) {
            return false;
        }
        render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
