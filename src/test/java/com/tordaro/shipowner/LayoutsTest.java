/*
 * Checks ButterKnife's generated bindings against the real layouts. It first inflates every layout
 * XML into a map keyed by file name. Then, for each _ViewBinding source, it finds the host class's
 * layout by scanning that class's source text, following extends up a few levels. Each bound id is
 * then looked up in the inflated tree. Problems are collected into one list so a single run
 * reports every mismatch, and the assertion comes only at the end.
 */
package com.tordaro.shipowner;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout of src/main/res/layout in the app theme and checks that each view a
 * ButterKnife _ViewBinding looks up is in its layout, with the type the binding casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * A relative path, so the test depends on running with the module root as the working
     * directory.
     */
    private static final File SRC = new File("src/main/java");
    /**
     * Matches a getLayout…() method body up to its first closing brace and takes the first
     * R.layout name in it, e.g. getLayoutId() { return R.layout.act_main; } gives act_main.
     */
    private static final Pattern LAYOUT = Pattern.compile(
            "getLayout\\w*\\(\\)\\s*\\{[^}]*?R\\.layout\\.(\\w+)");
    /**
     * Fallback when there is no getLayout method: the first R.layout passed first to
     * setContentView, super or inflate, with or without a package prefix.
     */
    private static final Pattern INFLATED = Pattern.compile(
            "(?:setContentView\\(\\s*|super\\(\\s*|inflate\\(\\s*)(?:[\\w.]*\\.)?R\\.layout\\.(\\w+)");
    /**
     * Group 1 is the view id and group 2 is the class the lookup casts to, as in
     * findRequiredViewAsType(source, R.id.tv_title, "field 'x'", TextView.class).
     */
    private static final Pattern BOUND = Pattern.compile(
            "Utils\\.(?:findRequiredViewAsType|findOptionalViewAsType|castView)\\(\\s*\\w+\\s*,\\s*(?:[\\w.]*\\.)?R\\.\\w+\\.(\\w+)\\s*,\\s*\"[^\"]*\"\\s*,\\s*([\\w.]+)\\.class");
    // a listener binding that casts the view it found, e.g. ((CompoundButton) view) for @OnCheckedChanged
    private static final Pattern CAST = Pattern.compile(
            "findRequiredView\\(source, (?:[\\w.]*\\.)?R\\.id\\.(\\w+), \"[^\"]*\"\\);(?:(?!findRequiredView).)*?\\(\\((\\w+)\\) view\\)",
            Pattern.DOTALL);
    @Test
    public void everyLayoutInflatesWithTheViewsItsBindingNeeds() throws Exception {
        // AppCompat views need an AppCompat theme to inflate, so layouts are inflated in the app
        // theme rather than the bare application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Map<String, View> roots = new TreeMap<>();
        List<String> failures = new ArrayList<>();
        for (File xml : new File("src/main/res/layout").listFiles()) {
            String name = xml.getName().replace(".xml", "");
            try {
                // The resource id comes from the generated R.layout by reflection; a file with no
                // matching field throws and is reported like an inflation failure.
                int id = R.layout.class.getField(name).getInt(null);
                // The FrameLayout parent lets the root's layout params resolve, while attach=false
                // keeps the root detached.
                roots.put(name, inflater.inflate(id, new FrameLayout(context), false));
            } catch (Throwable e) {
                // Inflation errors are usually wrapped, so the deepest cause is the one that names
                // the real problem.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        for (File binding : bindings(SRC, new ArrayList<>())) {
            String target = binding.getName().replace("_ViewBinding.java", "");
            // The host class is taken to sit beside its binding, in the same package, with the
            // binding's name minus the suffix.
            String layout = layoutOf(new File(binding.getParentFile(), target + ".java"), 0);
            View root = layout == null ? null : roots.get(layout);
            if (root == null) {
                // A layout name with an existing XML file but no root failed to inflate above. A
                // null name, or a name whose XML doesn't exist, is reported here.
                if (layout == null || !new File("src/main/res/layout/" + layout + ".xml").exists()) {
                    failures.add(binding.getName() + ": no layout found (" + layout + ")");
                }
                continue; // a layout that failed to inflate is already reported
            }
            String source = read(binding);
            // Both patterns scan the same binding source, and each match is one bound view.
            for (Matcher m : List.of(BOUND.matcher(source), CAST.matcher(source))) while (m.find()) {
                // An id missing from R.id makes getField throw, which ends the test at once
                // instead of adding to failures.
                View view = root.findViewById(R.id.class.getField(m.group(1)).getInt(null));
                String type = typeName(m.group(2), source, binding);
                if (view == null) {
                    failures.add(layout + ": no view " + m.group(1) + " (" + binding.getName() + ")");
                } else if (!isA(view, type)) {
                    failures.add(layout + ": " + m.group(1) + " is a " + view.getClass().getName() + ", not " + type);
                }
            }
        }
        assertTrue(failures.size() + " problems:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private boolean isA(View view, String type) {
        try {
            // initialize=false loads the class without running its static initializers, which is
            // enough for isInstance.
            return Class.forName(type, false, getClass().getClassLoader()).isInstance(view);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static List<File> bindings(File dir, List<File> out) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) bindings(f, out);
            else if (f.getName().endsWith("_ViewBinding.java")) out.add(f);
        }
        return out;
    }

    /** The layout a class sets or inflates, else its superclass's. */
    private static String layoutOf(File java, int depth) throws Exception {
        // Depth 0 to 4 allows the class and four ancestors, and the cap also ends any extends
        // cycle.
        if (!java.exists() || depth > 4) return null;
        String source = read(java);
        Matcher m = LAYOUT.matcher(source);
        if (m.find()) return m.group(1);
        m = INFLATED.matcher(source);
        if (m.find()) return m.group(1);
        // Takes the first class declaration's superclass name, skipping type parameters such as <T
        // extends Foo>.
        Matcher ext = Pattern.compile("class\\s+\\w+(?:<[^{]*?>)?\\s+extends\\s+(\\w+)").matcher(source);
        if (!ext.find()) return null;
        String parent = ext.group(1);
        Matcher imp = Pattern.compile("import\\s+([\\w.]+)\\." + parent + ";").matcher(source);
        // An imported parent maps to its path under SRC, otherwise to the same directory. A
        // library parent has no file there, so the search ends with null.
        File file = imp.find() ? new File(SRC, imp.group(1).replace('.', '/') + "/" + parent + ".java")
                : new File(java.getParentFile(), parent + ".java");
        return layoutOf(file, depth + 1);
    }

    private static String typeName(String type, String source, File binding) {
        // An already qualified name, such as androidx.recyclerview.widget.RecyclerView, is used as
        // written.
        if (type.contains(".")) return type;
        Matcher imp = Pattern.compile("import\\s+([\\w.]+\\." + type + ");").matcher(source);
        if (imp.find()) return imp.group(1);
        // View lives in android.view, not android.widget, so it needs its own case before the
        // fallback below.
        if (type.equals("View")) return "android.view.View";
        Matcher pkg = Pattern.compile("package\\s+([\\w.]+);").matcher(source);
        pkg.find();
        // A class file beside the binding means the same package; otherwise the name is taken as a
        // framework widget, e.g. TextView becomes android.widget.TextView.
        return new File(binding.getParentFile(), type + ".java").exists() ? pkg.group(1) + "." + type : "android.widget." + type;
    }

    private static String read(File f) throws Exception {
        // Read as UTF-8 explicitly, so the sources parse the same whatever the platform's default
        // charset is.
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }
}
