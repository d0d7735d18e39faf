/*
 * Serves admin-only HTTP endpoints under /{version}/config/visual for reading and writing the
 * visual configuration. Every handler first calls checkAdmin on the request, then delegates to the
 * VisualConfigManager singleton. GET returns the whole configuration bean, GET /hidden returns the
 * entry for one key, and POST stores a bean taken from the request body. Results are wrapped in
 * the platform's Response type.
 */
package com.fr.plugin.config.visual.web;

import com.fr.decision.webservice.Response;
import com.fr.decision.webservice.exception.general.NoPrivilegeException;
import com.fr.decision.webservice.v10.user.UserService;
import com.fr.intelli.record.Focus;
import com.fr.intelli.record.Original;
import com.fr.plugin.config.visual.bean.VisualConfigBean;
import com.fr.plugin.config.visual.manager.VisualConfigManager;
import com.fr.record.analyzer.EnableMetrics;
import com.fr.third.springframework.stereotype.Controller;
import com.fr.third.springframework.web.bind.annotation.PathVariable;
import com.fr.third.springframework.web.bind.annotation.RequestBody;
import com.fr.third.springframework.web.bind.annotation.RequestMapping;
import com.fr.third.springframework.web.bind.annotation.RequestMethod;
import com.fr.third.springframework.web.bind.annotation.RequestParam;
import com.fr.third.springframework.web.bind.annotation.ResponseBody;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@EnableMetrics
@Controller
@RequestMapping("/{version}/config/visual")
public class ConfigVisualController {

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET)
    public Response getConfig(
            HttpServletRequest req,
            HttpServletResponse res,
            @PathVariable("version") String version
    ) throws Exception {
        // The privilege check runs before the manager is read, so a non-admin caller gets an
        // exception instead of data.
        checkAdmin(req);
        return Response.ok(VisualConfigManager.getInstance().getConfigBean());
    }

    @ResponseBody
    @RequestMapping(value = "/hidden", method = RequestMethod.GET)
    public Response getHiddenConfig(
            HttpServletRequest req,
            HttpServletResponse res,
            @PathVariable("version") String version,
            @RequestParam(value = "key", required = true) String key
    ) throws Exception {
        checkAdmin(req);
        // The key parameter is required, so Spring rejects a request without it before this method
        // runs.
        return Response.ok(VisualConfigManager.getInstance().getSingleConfigBean(key));
    }

    @Focus(id = "com.fr.plugin.config.visual", text = "", source = Original.PLUGIN)
    @ResponseBody
    @RequestMapping(method = RequestMethod.POST)
    public Response setConfig(
            HttpServletRequest req,
            HttpServletResponse res,
            @PathVariable("version") String version,
            @RequestBody VisualConfigBean configBean
    ) throws Exception {
        checkAdmin(req);
        // The manager receives the bean as bound from the JSON body; this handler does no field
        // checks of its own.
        VisualConfigManager.getInstance().setConfigBean(configBean);
        return Response.success();
    }

    /**
     * The user id is resolved from the request cookie. When isAdmin returns false, a
     * NoPrivilegeException leaves the handler uncaught.
     */
    private void checkAdmin(HttpServletRequest req) throws Exception {
        String currentUserId = UserService.getInstance().getCurrentUserIdFromCookie(req);
        if (!UserService.getInstance().isAdmin(currentUserId)) {
            throw new NoPrivilegeException();
        }
    }
}
