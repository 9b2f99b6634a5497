/*
 * Keeps one offset per thread, so a value set on one thread stays invisible to others.
 */
package zaldelor.denseflowers.util;

import net.minecraft.world.phys.Vec3;

/**
 * Holds an offset per thread.
 */
public final class OffsetStorage {
    private OffsetStorage() {}

    private static final ThreadLocal<Vec3> CURRENT = new ThreadLocal<>();

    public static void set(Vec3 offset) {
        CURRENT.set(offset);
    }

    /**
     * Returns null if nothing was set on this thread, or after clear.
     */
    public static Vec3 get() {
        return CURRENT.get();
    }

    public static void clear() {
        CURRENT.remove();
    }
}
