// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.food;

/** What eating a food gives: hunger, saturation, and whether it is meat. */
public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean meat;
    private boolean canAlwaysEat;

    public int getNutrition() {
        return this.nutrition;
    }

    public float getSaturationModifier() {
        return this.saturationModifier;
    }

    /** canAlwaysEat: eaten even when the eater is not hungry; no food built here says so */
    public boolean m_38747_() {
        return this.canAlwaysEat;
    }

    private FoodProperties(int nutrition, float saturationModifier, boolean meat) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.meat = meat;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean meat;

        /** nutrition */
        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /** saturationMod */
        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /** meat */
        public Builder m_38757_() {
            this.meat = true;
            return this;
        }

        /** build */
        public FoodProperties m_38767_() {
            return new FoodProperties(this.nutrition, this.saturationModifier, this.meat);
        }
    }
}
