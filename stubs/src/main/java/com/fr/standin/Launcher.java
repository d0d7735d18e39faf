// Stand-in for the host platform: a short launcher that does the host's part for one plug-in.
package com.fr.standin;

import com.fr.decision.fun.impl.AbstractControllerRegisterProvider;
import com.fr.decision.fun.impl.AbstractWebResourceProvider;
import com.fr.decision.web.MainComponent;
import com.fr.locale.InterProviderFactory;
import com.fr.stable.fun.impl.AbstractLocaleFinder;
import com.fr.web.struct.Component;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;

/**
 * Reads plugin.xml, creates each extension that it names, joins it to the host's part (locale
 * bundle, main page resources, controllers) and serves the platform under /webroot/decision.
 * <p>
 * Arguments: the path of plugin.xml (default ./plugin.xml). System properties: {@code fine.port}
 * (default 8075), {@code fine.entity.store}, {@code fine.admin}.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? args[0] : "./plugin.xml", Integer.getInteger("fine.port", 8075));
        server.join();
    }

    /**
     * Loads the plug-in and starts the server; port 0 takes a free port.
     */
    public static Server start(String pluginXml, int port) throws Exception {
        Dispatcher dispatcher = new Dispatcher();
        Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(pluginXml)).getDocumentElement();
        NodeList extensions = plugin.getElementsByTagName("*");
        for (int i = 0; i < extensions.getLength(); i++) {
            Element extension = (Element) extensions.item(i);
            Node parent = extension.getParentNode();
            if (parent.getNodeName().startsWith("extra-") && extension.hasAttribute("class")) {
                load(Class.forName(extension.getAttribute("class")).getDeclaredConstructor().newInstance(), dispatcher);
            }
        }
        Server server = new Server(port);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/webroot/decision");
        context.setAllowNullPathInfo(true);
        context.addServlet(new ServletHolder(dispatcher), "/*");
        server.setHandler(context);
        server.start();
        return server;
    }

    private static void load(Object extension, Dispatcher dispatcher) throws Exception {
        if (extension instanceof AbstractLocaleFinder) {
            InterProviderFactory.getProvider().addBundle(((AbstractLocaleFinder) extension).find());
        } else if (extension instanceof AbstractWebResourceProvider) {
            AbstractWebResourceProvider provider = (AbstractWebResourceProvider) extension;
            if (provider.attach() == MainComponent.KEY) {
                Component component = (Component) provider.client();
                dispatcher.addStyle(component.style(null).getPath());
                dispatcher.addScript(component.script(null).getPath());
            }
        } else if (extension instanceof AbstractControllerRegisterProvider) {
            for (Class<?> controller : ((AbstractControllerRegisterProvider) extension).getControllers()) {
                dispatcher.addController(controller);
            }
        } else {
            throw new IllegalArgumentException("Unknown extension " + extension.getClass().getName());
        }
    }
}
