/*
 * Finds the device's DNS servers by calling android.os.SystemProperties.get through reflection for
 * net.dns1 to net.dns4. Each non-empty value is passed through InetAddress.getByName and kept as
 * its host address, so duplicates are dropped both in raw and in resolved form. It returns null
 * when no server is found or any step throws, and logs the exception as a warning. The superclass
 * gets the simple class name and 1000; isEnabled defers to PlatformCheck.
 */
package unnamed;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * @描述: {@link SystemDnsList} 表示系统DNS查找器
 **/
public final class SystemDnsList extends OrderedItem {

    public static final SystemDnsList INSTANCE = new SystemDnsList();

    public SystemDnsList() {
        super(SystemDnsList.class.getSimpleName(), 1000);
    }

    @Override
    public boolean isEnabled() {
        return PlatformCheck.isSupported();
    }

    @Override
    public List<String> findDnsServers() {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            List<String> dnsServers = new ArrayList<String>(5);
            String[] keys = new String[]{
                    "net.dns1"
                    , "net.dns2"
                    , "net.dns3"
                    , "net.dns4"
            };
            for (String key : keys) {
                // A static method, so invoke takes null as its target.
                String value = (String) get.invoke(null, key);
                if (value != null && value.length() != 0 && !dnsServers.contains(value)) {
                    InetAddress inetAddress = InetAddress.getByName(value);
                    if (inetAddress != null) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress != null && hostAddress.length() != 0 && !dnsServers.contains(hostAddress)) {
                            dnsServers.add(hostAddress);
                        }
                    }
                }
            }
            // An empty result ends in null rather than an empty list.
            if (dnsServers.size() > 0) return dnsServers;
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Exception in findDNSByReflection", e);
        }
        return null;
    }
}
