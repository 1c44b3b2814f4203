// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.food;

/** A player's hunger: food level, saturation and exhaustion. */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;

    /** eat: food up to 20, saturation up to the food level */
    public void m_38707_(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }

    /** eat: what the food of the stack gives */
    public void eat(net.minecraft.world.item.Item item, net.minecraft.world.item.ItemStack stack) {
        FoodProperties food = stack.getFoodProperties(null);
        if (food != null) {
            m_38707_(food.getNutrition(), food.getSaturationModifier());
        }
    }

    /** getFoodLevel */
    public int m_38702_() {
        return this.foodLevel;
    }

    /** needsFood */
    public boolean m_38721_() {
        return this.foodLevel < 20;
    }

    /** getSaturationLevel */
    public float m_38722_() {
        return this.saturationLevel;
    }

    /** setSaturation */
    public void m_38717_(float saturation) {
        this.saturationLevel = saturation;
    }

    /** setExhaustion */
    public void m_150378_(float exhaustion) {
        this.exhaustionLevel = exhaustion;
    }
}
