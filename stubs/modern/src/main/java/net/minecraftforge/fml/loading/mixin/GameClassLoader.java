// Stand-in for the launcher's transforming class loader: loads the game and the mods through the mixin library.
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Handle;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

/**
 * Loads every class of the class path itself (the game, the mods, the libraries they use), passing its bytes
 * through the mixin transformer, so that the mixin configs the mod descriptors name (META-INF/mods.toml) apply to
 * the game's classes as they load. The JDK, the mixin library, its bytecode library, this loader and the test
 * runner come from the parent. Works as the system class loader too (-Djava.system.class.loader=this class).
 */
public class GameClassLoader extends ClassLoader {
    private static final List<String> SHARED = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.",
            "org.spongepowered.", "com.llamalad7.mixinextras.", "org.objectweb.asm.", GameClassLoader.class.getPackageName() + ".",
            "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.");
    private static final Pattern CONFIG = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"");
    /** An injector's handler as merged into its target: KIND$ID$NAME */
    private static final Pattern HANDLER = Pattern.compile("[a-zA-Z]+\\$[a-z]{3}\\d{3}\\$(.+)");
    /** The mixin configs the mod descriptors name */
    static final Set<String> CONFIGS = ConcurrentHashMap.newKeySet();

    static {
        registerAsParallelCapable();
    }

    /** The loader the game runs in (one a process), as the mixin service reaches it. */
    static GameClassLoader current;
    private IMixinTransformer transformer;
    private boolean starting;

    public GameClassLoader(ClassLoader parent) {
        super("game", parent);
        current = this;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (SHARED.stream().anyMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = bytes(name);
                IMixinTransformer mixins = mixins();
                if (bytes == null && mixins != null) {
                    // a class the mixin library makes itself
                    bytes = mixins.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                } else if (mixins != null) {
                    byte[] original = bytes;
                    bytes = mixins.transformClassBytes(name, name, bytes);
                    if (bytes != original) {
                        tellMissedInjections(bytes);
                    }
                }
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    /** Says which injectors of the mixins applied to the class found no injection point in it (their handler is never called). */
    private static void tellMissedInjections(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_FRAMES | ClassReader.SKIP_DEBUG);
        Set<String> called = new HashSet<>();
        for (MethodNode method : node.methods) {
            for (AbstractInsnNode insn : method.instructions) {
                if (insn instanceof MethodInsnNode call && call.owner.equals(node.name)) {
                    called.add(call.name);
                } else if (insn instanceof InvokeDynamicInsnNode indy) {
                    Arrays.stream(indy.bsmArgs).filter(Handle.class::isInstance).forEach(handle -> called.add(((Handle) handle).getName()));
                }
            }
        }
        for (MethodNode method : node.methods) {
            Matcher handler = HANDLER.matcher(method.name);
            if (handler.matches() && !called.contains(method.name) && method.visibleAnnotations != null) {
                method.visibleAnnotations.stream().filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;"))
                        .findFirst().ifPresent(merged -> System.err.println("[mixin] " + merged.values.get(merged.values.indexOf("mixin") + 1) + "."
                                + handler.group(1) + " left out: no injection point in " + node.name.replace('/', '.')));
            }
        }
    }

    boolean isLoaded(String name) {
        return findLoadedClass(name) != null;
    }

    /** The class file as the class path holds it, or null. */
    byte[] bytes(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the mixin library on first use, with the configs the mod descriptors name; null while it starts. */
    private synchronized IMixinTransformer mixins() {
        if (this.transformer == null && !this.starting) {
            this.starting = true;
            MixinBootstrap.init();
            MixinExtrasBootstrap.init();
            Mixins.registerErrorHandlerClass(StandInMixinService.Errors.class.getName());
            // the game runs under its SRG names: the configs' reference maps are read in that context
            MixinEnvironment.getDefaultEnvironment().setObfuscationContext("searge");
            try {
                for (URL descriptor : Collections.list(getParent().getResources("META-INF/mods.toml"))) {
                    try (InputStream in = descriptor.openStream()) {
                        Matcher config = CONFIG.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        while (config.find()) {
                            CONFIGS.add(config.group(1));
                            Mixins.addConfiguration(config.group(1));
                        }
                    }
                }
                // the launcher's last step: the game's classes load in the default phase
                Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                phase.setAccessible(true);
                phase.invoke(null, MixinEnvironment.Phase.INIT);
                phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot start the mixin library", e);
            }
            this.transformer = StandInMixinService.transformer;
        }
        return this.transformer;
    }
}
