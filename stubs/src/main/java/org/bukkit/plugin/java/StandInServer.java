/* Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, then runs each line on standard
 * input as a chat command of one player, who holds the permissions given as arguments, or of the console
 * if it lacks the "/". */
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.function.Predicate;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    @SuppressWarnings("unchecked")
    public static void main(String[] permissions) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        var commands = (Map<String, Map<String, String>>) description.get("commands");
        var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        plugin.onEnable();
        CommandSender player = sender(name -> List.of(permissions).contains(name)), console = sender(name -> true);
        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            String name = words[0].toLowerCase();
            if (!commands.containsKey(name)) {
                System.out.println("Unknown command.");
            } else if (!plugin.onCommand(line.trim().startsWith("/") ? player : console, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                System.out.println(commands.get(name).get("usage").replace("<command>", words[0]));
            }
        }
        plugin.onDisable();
    }

    static CommandSender sender(Predicate<String> permission) {
        return new CommandSender() {
            public void sendMessage(String message) {
                System.out.println(message);
            }

            public boolean hasPermission(String name) {
                return permission.test(name);
            }
        };
    }
}
