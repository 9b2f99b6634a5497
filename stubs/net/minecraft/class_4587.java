// Stand-in for the game's pose stack.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.world.phys.Vec3;

/**
 * Holds only a translation, not the game's matrices.
 */
public class class_4587 {
    private final Deque<Vec3> saved = new ArrayDeque<>();
    Vec3 translation = new Vec3(0, 0, 0);

    public void method_22903() {
        saved.push(translation);
    }

    public void method_22904(double x, double y, double z) {
        translation = translation.add(new Vec3(x, y, z));
    }

    public void method_22909() {
        translation = saved.pop();
    }
}
