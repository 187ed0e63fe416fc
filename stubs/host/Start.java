// Stand-in for the game and NeoForge's loader; also Mixin's service.
package host;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import io.github.selvorio.fishinglure.*;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.invoke.MethodHandles;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.function.Function;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Start extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static final ModContainer CONTAINER = new ModContainer();
    static IEventBus modBus;
    static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        start();
        BuiltInRegistries.ITEM.forEach((id, item) -> { if (FishingLureConfig.isLure(item)) System.out.println(id); });
    }

    public static void start() throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration("fishinglure.mixins.json");
        Start service = (Start) MixinService.getService();
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(service);
        MethodHandles.lookup().ensureInitialized(Items.class);
        modBus = BusBuilder.builder().build();
        new FishingLure(modBus, CONTAINER);
        modBus.register(FishingLureConfig.class);
        modBus.register(FishingLureClient.class);
        loadConfigs(ModConfigEvent.Loading::new);
        modBus.post(new FMLClientSetupEvent());
    }

    public static void loadConfigs(Function<ModConfig, ModConfigEvent> event) {
        for (ModConfig config : CONTAINER.configs) {
            config.getSpec().load(new TomlParser().parse(Path.of("config/fishinglure-common.toml"), FileNotFoundAction.READ_NOTHING));
            modBus.post(event.apply(config));
        }
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader != Start.class.getClassLoader()) return null;
        try {
            return transformer.transformClassBytes(name, name.replace('/', '.'), bytes);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getName() { return "Start"; }

    public boolean isValid() { return true; }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }

    public IClassProvider getClassProvider() { return null; }

    public IClassBytecodeProvider getBytecodeProvider() { return this; }

    public ITransformerProvider getTransformerProvider() { return null; }

    public IClassTracker getClassTracker() { return null; }

    public IMixinAuditTrail getAuditTrail() { return null; }

    public Collection<String> getPlatformAgents() { return List.of(); }

    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

    public InputStream getResourceAsStream(String name) { return Start.class.getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }

    /**
     * Both overloads pass true and ignore their flag, and no transformer runs, so callers get the
     * class file as it sits on the classpath; Mixin's interface lets runTransformers ask for
     * transformed bytes.
     */
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    record Key(String name) implements IPropertyKey {}

    public IPropertyKey resolveKey(String name) { return new Key(name); }

    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }

    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
