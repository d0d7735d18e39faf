// Stand-in for the host platform: serves the main page, its resources and the plug-in's controllers.
package com.fr.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fr.intelli.record.Focus;
import com.fr.intelli.record.FocusPoint;
import com.fr.intelli.record.MetricRegistry;
import com.fr.intelligence.IntelligenceException;
import com.fr.locale.InterProviderFactory;
import com.fr.record.analyzer.EnableMetrics;
import com.fr.third.springframework.web.bind.annotation.PathVariable;
import com.fr.third.springframework.web.bind.annotation.RequestBody;
import com.fr.third.springframework.web.bind.annotation.RequestMapping;
import com.fr.third.springframework.web.bind.annotation.RequestMethod;
import com.fr.third.springframework.web.bind.annotation.RequestParam;
import com.fr.third.springframework.web.bind.annotation.ResponseBody;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes requests under /webroot/decision: "/" is the main page, "/resources/..." the attached
 * scripts and styles, everything else the controllers' {@link RequestMapping} paths.
 */
public class Dispatcher extends HttpServlet {

    private static final String RESOURCES = "/resources";
    private static final Pattern VARIABLE = Pattern.compile("\\{(\\w+)}");

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<String> styles = new ArrayList<>();
    private final List<String> scripts = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();

    void addStyle(String path) {
        styles.add(path);
    }

    void addScript(String path) {
        scripts.add(path);
    }

    void addController(Class<?> type) throws ReflectiveOperationException {
        Object controller = type.getDeclaredConstructor().newInstance();
        RequestMapping base = type.getAnnotation(RequestMapping.class);
        for (Method method : type.getMethods()) {
            RequestMapping mapping = method.getAnnotation(RequestMapping.class);
            if (mapping != null) {
                routes.add(new Route(controller, method, (base == null ? "" : base.value()) + mapping.value()));
            }
        }
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String path = req.getPathInfo() == null ? "/" : req.getPathInfo();
        if ("/".equals(path) && "GET".equals(req.getMethod())) {
            writeMainPage(res);
            return;
        }
        String resource = path.startsWith(RESOURCES) ? path.substring(RESOURCES.length()) : null;
        if (resource != null && (styles.contains(resource) || scripts.contains(resource))) {
            writeResource(resource, res);
            return;
        }
        // Routes are tried in the order their controllers and methods were added, and the first
        // whose pattern and HTTP method both match handles the request, unlike Spring MVC, which
        // chooses the most specific of all matching mappings.
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (matcher.matches() && route.accepts(req.getMethod())) {
                handle(route, matcher, req, res);
                return;
            }
        }
        res.sendError(HttpServletResponse.SC_NOT_FOUND);
    }

    private void handle(Route route, Matcher matcher, HttpServletRequest req, HttpServletResponse res)
            throws IOException {
        Class<?>[] types = route.method.getParameterTypes();
        Annotation[][] annotations = route.method.getParameterAnnotations();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == HttpServletRequest.class) {
                args[i] = req;
            } else if (types[i] == HttpServletResponse.class) {
                args[i] = res;
            }
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof PathVariable) {
                    args[i] = matcher.group(route.variables.indexOf(((PathVariable) annotation).value()) + 1);
                } else if (annotation instanceof RequestParam) {
                    RequestParam param = (RequestParam) annotation;
                    // The parameter is passed as the raw String from the request, with no
                    // conversion to the method parameter's type as Spring MVC would do.
                    args[i] = req.getParameter(param.value());
                    if (args[i] == null && param.required()) {
                        writeJson(res, HttpServletResponse.SC_BAD_REQUEST,
                                error("400", "Required parameter '" + param.value() + "' is missing"));
                        return;
                    }
                } else if (annotation instanceof RequestBody) {
                    args[i] = mapper.readValue(req.getInputStream(), types[i]);
                }
            }
        }
        Object result;
        try {
            result = route.method.invoke(route.controller, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IntelligenceException) {
                writeJson(res, HttpServletResponse.SC_BAD_REQUEST, error(((IntelligenceException) cause).errorCode(),
                        InterProviderFactory.getProvider().getLocText(cause.getMessage())));
            } else {
                writeJson(res, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, error("500", String.valueOf(cause)));
            }
            return;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Focus focus = route.method.getAnnotation(Focus.class);
        if (focus != null && route.controller.getClass().isAnnotationPresent(EnableMetrics.class)) {
            MetricRegistry.getMetric().submit(FocusPoint.newBuilder()
                    .id(focus.id()).source(focus.source()).title(focus.text()).build());
        }
        // A method without @ResponseBody has its return value dropped and must write the response
        // itself, whereas Spring MVC would treat that value as a view name.
        if (route.method.isAnnotationPresent(ResponseBody.class)) {
            writeJson(res, HttpServletResponse.SC_OK, result);
        }
    }

    private static Map<String, String> error(String code, String message) {
        Map<String, String> error = new LinkedHashMap<>();
        error.put("errorCode", code);
        error.put("errorMsg", message);
        return error;
    }

    private void writeJson(HttpServletResponse res, int status, Object body) throws IOException {
        res.setStatus(status);
        res.setContentType("application/json;charset=UTF-8");
        mapper.writeValue(res.getOutputStream(), body);
    }

    /**
     * The main page links each attached style and script and hands the locale texts to scripts as
     * the JSON object {@code window.FR_LOCALE}.
     */
    private void writeMainPage(HttpServletResponse res) throws IOException {
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n"
                + "<title>Decision platform</title>\n");
        for (String style : styles) {
            page.append("<link rel=\"stylesheet\" href=\"/webroot/decision" + RESOURCES + style + "\">\n");
        }
        String texts = mapper.writeValueAsString(InterProviderFactory.getProvider().getTexts());
        page.append("<script>window.FR_LOCALE = ").append(texts.replace("</", "<\\/")).append(";</script>\n");
        page.append("</head>\n<body>\n");
        for (String script : scripts) {
            page.append("<script src=\"/webroot/decision" + RESOURCES + script + "\"></script>\n");
        }
        page.append("</body>\n</html>\n");
        res.setContentType("text/html;charset=UTF-8");
        res.getWriter().write(page.toString());
    }

    private void writeResource(String path, HttpServletResponse res) throws IOException {
        try (InputStream in = Dispatcher.class.getResourceAsStream(path)) {
            if (in == null) {
                res.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            res.setContentType(path.endsWith(".css") ? "text/css;charset=UTF-8" : "application/javascript;charset=UTF-8");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                res.getOutputStream().write(buffer, 0, n);
            }
        }
    }

    /**
     * One controller method, its path as a pattern with a group for each {name} variable.
     */
    private static class Route {

        private final Object controller;
        private final Method method;
        private final Pattern pattern;
        private final List<String> variables = new ArrayList<>();
        private final RequestMethod[] methods;

        Route(Object controller, Method method, String path) {
            this.controller = controller;
            this.method = method;
            this.methods = method.getAnnotation(RequestMapping.class).method();
            Matcher matcher = VARIABLE.matcher(path);
            StringBuilder regex = new StringBuilder();
            int end = 0;
            while (matcher.find()) {
                regex.append(Pattern.quote(path.substring(end, matcher.start()))).append("([^/]+)");
                variables.add(matcher.group(1));
                end = matcher.end();
            }
            this.pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(end))).toString());
        }

        boolean accepts(String httpMethod) {
            for (RequestMethod method : methods) {
                if (method.name().equals(httpMethod)) {
                    return true;
                }
            }
            return methods.length == 0;
        }
    }
}
