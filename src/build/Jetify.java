// Build step (run by android-res.sh): SmartRefreshLayout's AAR is compiled against the old
// android.support libraries; rewrite its references to the AndroidX classes on the class path,
// as Android's Jetifier would. Usage: java -cp <asm>:<asm-commons> Jetify.java <classes dir>
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        List<Path> files = new ArrayList<>();
        try (var walk = Files.walk(Paths.get(args[0]))) { walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        int n = 0;
        for (Path p : files) {
            byte[] in = Files.readAllBytes(p);
            String text = new String(in, "ISO-8859-1");
            if (Arrays.stream(MAP).noneMatch(m -> text.contains(m[0]))) continue;
            ClassWriter out = new ClassWriter(0);
            new ClassReader(in).accept(new ClassRemapper(out, remapper), 0);
            Files.write(p, out.toByteArray()); n++;
        }
        System.out.println("jetify: " + n + " classes rewritten");
    }
}
