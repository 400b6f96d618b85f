/* Stand-in for the Bukkit API's ChatColor: only the translation of alternate colour codes. */
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    /** The given char before a colour or format code becomes '§' and that code in lower case. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])")
                .matcher(textToTranslate).replaceAll(code -> "§" + code.group(1).toLowerCase());
    }
}
