// Stand-in for Minecraft's ServerPlayer: keeps the texts sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ServerPlayer extends Player {
    public final List<String> messages = new ArrayList<>();

    public ServerPlayer(Items held, boolean sneaking) { super(held, sneaking); }
    /**
     * The overlay flag is ignored and the text is only stored, while Minecraft sends it to the
     * client.
     */
    public void sendSystemMessage(Component message, boolean overlay) { messages.add(message.text()); }
}
