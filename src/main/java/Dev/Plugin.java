/*
 * Answers a few chat commands on a Bukkit server by sending fixed or config-driven text back to
 * the sender. On enable it saves its default configuration. onCommand then reads numbered message
 * lines from that configuration on each call, turns '&' color codes into chat colors, and sends
 * them one line at a time. The "youtuber" branches match the joined command and argument text,
 * while "vip+" and "youtuber+" match the command name alone. Input that matches no branch returns
 * false.
 */
package Dev;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin{
    
    @Override
    public void onEnable() {
        // The config is loaded here so the file and its default keys exist before any command
        // reads message lines.
        System.out.println("[Youtuber] Plugin erfolgreich geladen!");
        
         /* ************************ *
         * * Erstellen der Config * *
         * ************************ */
         
        loadConfig();
        
    }
    
    @Override
    public void onDisable() {
        System.out.println("[Youtuber] Plugin erfolgreich disabled!");
    
    }

    
    /* ****************** *
    * * Command-Manager * *
    * ****************** */

    
    @SuppressWarnings("null")
    @Override
    public boolean onCommand(CommandSender p, Command cmd, String cmdlabel, String[] args) {
     
        // The name and arguments are joined so a branch can test a whole phrase. With no arguments
        // the join is empty and trim removes the trailing space, so "/youtuber" gives "youtuber"
        // and "/youtuber Version" gives "youtuber Version", which the case-insensitive checks
        // accept.
        String name = (cmd.getName() + " " + String.join(" ", args)).trim();

        /* -Version */
        if(name.equalsIgnoreCase("youtuber version")){
             // Without youtuber.ytver nothing is sent, but the branch still returns true, so the
             // sender also gets no usage text.
             if(p.hasPermission("youtuber.ytver")){
                p.sendMessage("§5[Youtuber] §4Version §62.0");
            }
            return true;
        }
    
        /* -Autor */
        if(name.equalsIgnoreCase("youtuber autor") && p.hasPermission("youtuber.ytdev")){
           // Name and youtuber.ytdev are tested together, so a sender without the permission falls
           // through. "youtuber autor" matches no later branch and ends at return false.
           p.sendMessage("§5[Youtuber] §4Autor: ServerDev");
           return true;
       }

         // Only the bare command with no arguments reaches this branch. Other argument text, such
         // as "youtuber foo", skips it.
         if(name.equalsIgnoreCase("youtuber")) {
        
        /* -Config */
        
        String msg = getConfig().getString("Config.message");
        String msg2 = getConfig().getString("Config.message2");
        String msg3 = getConfig().getString("Config.message3");
        String msg4 = getConfig().getString("Config.message4");
        String msg5 = getConfig().getString("Config.message5");
        String msg6 = getConfig().getString("Config.message6");
        String msg7 = getConfig().getString("Config.message7");
        String msg8 = getConfig().getString("Config.message8");
        
        // Keys message through message8 are sent in order, one chat line each, after '&' codes
        // become color codes, so "&6Hi" shows in gold.
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg2));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg3));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg4));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg5));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg6));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg7));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg8));
        return true;
    }
        
        /* -vip + */
         if(cmd.getName().equalsIgnoreCase("vip+")){
        
        // This branch tests only the command name, so "/vip+" with any arguments still sends keys
        // message9 through message20.
        String msg9 = getConfig().getString("Config.message9");
        String msg10 = getConfig().getString("Config.message10");
        String msg11 = getConfig().getString("Config.message11");
        String msg12 = getConfig().getString("Config.message12");
        String msg13 = getConfig().getString("Config.message13");
        String msg14 = getConfig().getString("Config.message14");
        String msg15 = getConfig().getString("Config.message15");
        String msg16 = getConfig().getString("Config.message16");
        String msg17 = getConfig().getString("Config.message17");
        String msg18 = getConfig().getString("Config.message18");
        String msg19 = getConfig().getString("Config.message19");
        String msg20 = getConfig().getString("Config.message20");
         
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg9));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg10));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg11));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg12));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg13));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg14));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg15));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg16));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg17));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg18));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg19));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg20));
    return true;
    }
        /* -youtuber + */
         if(cmd.getName().equalsIgnoreCase("youtuber+")) {
             
        // This branch also matches on the command name alone and sends keys message21 through
        // message30 in the same way.
        String msg21 = getConfig().getString("Config.message21");
        String msg22 = getConfig().getString("Config.message22");
        String msg23 = getConfig().getString("Config.message23");
        String msg24 = getConfig().getString("Config.message24");
        String msg25 = getConfig().getString("Config.message25");
        String msg26 = getConfig().getString("Config.message26");
        String msg27 = getConfig().getString("Config.message27");
        String msg28 = getConfig().getString("Config.message28");
        String msg29 = getConfig().getString("Config.message29");
        String msg30 = getConfig().getString("Config.message30");
         
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg21));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg22));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg23));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg24));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg25));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg26));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg27));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg28));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg29));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg30));
        return true;
           
        }
    
        // Bukkit then shows the sender the usage text registered for the command.
        return false;
        
}

 
    public void loadConfig(){
 
        // Keys from the jar's default config are copied into the in-memory config wherever a key
        // is not set. Saving afterward writes them to disk; saving first would leave them out of
        // the file.
        getConfig().options().copyDefaults(true);
        saveConfig();
 
    }
}
