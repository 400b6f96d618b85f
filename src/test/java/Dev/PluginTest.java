package Dev;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class PluginTest {

    /** Runs the stand-in server on the input; returns the lines between the enable and disable lines. */
    static List<String> run(String input, String... permissions) throws Exception {
        var out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            StandInServer.main(permissions);
        } finally {
            // Restored in finally so a failing main still leaves the real stdout for JUnit's
            // output.
            System.setOut(stdout);
        }
        List<String> lines = out.toString(UTF_8).lines().toList();
        assertEquals("[Youtuber] Plugin erfolgreich geladen!", lines.get(0));
        assertEquals("[Youtuber] Plugin erfolgreich disabled!", lines.get(lines.size() - 1));
        // With nothing printed between enable and disable, the sublist is empty, as the version
        // test expects without permission.
        return lines.subList(1, lines.size() - 1);
    }

    @Test
    void enableCompletesTheEditedConfigAndCommandsSendItsLinesInKeyOrder() throws Exception {
        Path file = Path.of("plugins/Youtuber/config.yml");
        Files.createDirectories(file.getParent());
        // Only message5 is set, so the saved file must gain the other 29 keys from the defaults
        // while keeping this edit.
        Files.writeString(file, "Config:\n  message5: '&cEdited'\n");

        List<String> seen = run("/youtuber\nvip+\n/youtuber+\n");

        Map<String, Map<String, String>> saved = new Yaml().load(Files.readString(file));
        Map<String, String> config = saved.get("Config");
        assertEquals(30, config.size());
        List<String> lines = new ArrayList<>();
        for (int n = 1; n <= 30; n++) {
            // Key 1 is plain "message", later ones "message"+n, so index 4 holds message5.
            lines.add(config.get(n == 1 ? "message" : "message" + n).replace('&', '§'));
        }
        assertEquals("§cEdited", lines.get(4));
        assertEquals(lines, seen);
    }

    @Test
    void versionNeedsYtverAndIsHandledWithout() throws Exception {
        assertEquals(List.of("§5[Youtuber] §4Version §62.0"), run("/youtuber version\n", "youtuber.ytver"));
        assertEquals(List.of(), run("/youtuber version\n"));
    }

    @Test
    void autorNeedsYtdevElseUsageLikeAnUnknownArgument() throws Exception {
        assertEquals(List.of("§5[Youtuber] §4Autor: ServerDev"), run("/youtuber autor\n", "youtuber.ytdev"));
        String usage = "/youtuber [version|autor]";
        // Holding only ytver, both autor and the unknown argument foo yield the same usage line.
        assertEquals(List.of(usage, usage), run("/youtuber autor\n/youtuber foo\n", "youtuber.ytver"));
    }
}
