/*
 * Serves the root path: a GET request with no further path returns the fixed view named
 * debug-all.html, and the class-level @CrossOrigin permits cross-origin calls.
 */
package uml.tech.daprservicemaintenance.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@CrossOrigin
@RequestMapping("")
public class IndexController {

    @GetMapping("")
    public ModelAndView index() {
        return new ModelAndView("debug-all.html");
    }
}
