// Stand-in for the mod loader (the system class loader): it boots the real Mixin, transforms classes and starts the mod.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("zaldelor.")) {
            return super.loadClass(name, resolve);
        }
        start();
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
        return defineClass(name, bytes, 0, bytes.length);
    }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private void start() {
        if (transformer != null) {
            return;
        }
        try {
            MixinBootstrap.init();
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ModMixinService.transformerFactory.createTransformer();
            MixinExtrasBootstrap.init();
            JsonObject mod = new Gson().fromJson(new InputStreamReader(getResourceAsStream("fabric.mod.json")), JsonObject.class);
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            // Client entry points run here, inside the first load of a transformed class, while
            // Fabric runs them during game start-up.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
