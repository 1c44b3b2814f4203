// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** How far and how fast a living entity's limbs swing as it walks. */
public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /** update: the speed moves toward the target by the factor, and the swing goes on by the speed */
    public void m_267566_(float targetSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (targetSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    /** speed: between the last tick's and this tick's */
    public float m_267711_(float partialTick) {
        return this.speedOld + (this.speed - this.speedOld) * partialTick;
    }

    /** position: the swing so far, less the part of this tick not yet passed */
    public float m_267590_(float partialTick) {
        return this.position - this.speed * (1.0F - partialTick);
    }
}
