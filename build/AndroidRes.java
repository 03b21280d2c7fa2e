/*
 * Build step run by maven-antrun as `java build/AndroidRes.java <aar dir> <target dir>`.
 * For each AAR it puts classes.jar and libs/*.jar into target/classes and unzips res/ into a folder
 * of its own, rewriting the few aapt2-only forms that Debian's aapt1 rejects. It then writes a
 * public.xml from the committed R.java, so every app resource keeps its id, and runs aapt to make
 * target/app.apk and the libraries' R classes. The app's own R from aapt is dropped: R.java stays.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each run redoes the jar extraction and the aapt call, but a library's res folder is extracted
 * and rewritten only once, guarded by a stamp file.
 */
public class AndroidRes {
    static final String PKG = "com.pelrito.pelrito";

    public static void main(String[] a) throws Exception {
        // Both arguments are required: a[0] is the folder searched for .aar files and a[1] is the
        // output root.
        Path aars = Paths.get(a[0]), target = Paths.get(a[1]);
        Path classes = target.resolve("classes"), libRes = target.resolve("aar-res");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        List<String> pkgs = new ArrayList<>();
        List<Path> files;
        // Sorting by path keeps the order of the -S options and of the --extra-packages list the
        // same from run to run.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            // Every ".aar" in the file name is removed, so "foo-1.0.aar" is unpacked under
            // aar-res/foo-1.0.
            String name = aar.getFileName().toString().replace(".aar", "");
            Path out = libRes.resolve(name);
            Path stamp = out.resolve("done");
            // The "done" stamp is written only after res/ is copied and rewritten. When it exists,
            // res/ is neither copied nor rewritten again, but the jars and the manifest are still
            // read on every run.
            boolean fresh = !Files.exists(stamp);
            String pkg = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        // The first package="..." in the manifest text is taken. Without one, pkg
                        // stays null and the library is left out of --extra-packages.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, e));
                        if (m.find()) pkg = m.group(1);
                    } else if ((n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        // All libraries unpack into one classes tree, so when two jars hold the
                        // same class path, the AAR later in sorted order overwrites the earlier
                        // one.
                        unjar(z.getInputStream(e), classes);
                    } else if (fresh && n.startsWith("res/") && !e.isDirectory()) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            Path res = out.resolve("res");
            // An AAR with no res/ is skipped here, so its package is not passed to aapt even when
            // its manifest names one.
            if (!Files.isDirectory(res)) continue;
            // The rewrite runs before the stamp is written, so an interrupted rewrite is redone on
            // the next run.
            if (fresh) { rewrite(res); Files.writeString(stamp, ""); }
            resDirs.add(res);
            // Each package is listed once, even when two AARs declare the same one.
            if (pkg != null && !pkgs.contains(pkg)) pkgs.add(pkg);
        }

        Path pub = target.resolve("public-res");
        Files.createDirectories(pub.resolve("values"));
        // These paths are relative to the working directory, so the step must run from the project
        // root.
        Files.writeString(pub.resolve("values/public.xml"), publicXml(Paths.get("src/main/res"),
                Paths.get("src/main/java/com/pelrito/pelrito/R.java")));

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m writes R.java into package folders under -J, and --auto-add-overlay lets the later -S
        // folders add resources that the earlier ones lack. The generated public.xml folder is
        // passed before src/main/res and the library folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", pub.toString(), "-S", "src/main/res"));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // Package names are joined with ':' for aapt. With no library packages, the value is an
        // empty string.
        cmd.addAll(List.of("--extra-packages", String.join(":", pkgs), "-J", gen.toString(),
                "-F", target.resolve("app.apk").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to this build's console. A non-zero exit stops the build
        // before anything is deleted.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // For example, target/generated-sources/r/com/pelrito/pelrito/R.java is removed, so only
        // the committed R.java is compiled for the app package.
        Files.deleteIfExists(gen.resolve(PKG.replace('.', '/') + "/R.java"));
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        // The whole entry is read into memory and decoded as UTF-8.
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void unjar(InputStream jar, Path dest) throws IOException {
        // The stream is not closed here; it ends when the caller's ZipFile is closed.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Only .class entries are kept; other files inside the jar, such as resources or
            // manifests, are not copied.
            if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
            Path f = dest.resolve(e.getName());
            Files.createDirectories(f.getParent());
            // Files.copy reads only up to the end of the current entry, keeping its package path
            // under dest.
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites aapt2-only forms into what aapt1 reads. */
    static void rewrite(Path res) throws IOException {
        // A TreeSet removes duplicates and keeps the generated id file sorted.
        Set<String> ids = new TreeSet<>();
        // Both @id/name and @+id/name match, and dots are allowed in the name.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        List<Path> all;
        // The file list is collected up front because the loop rewrites files in place.
        try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : all) {
            if (!f.toString().endsWith(".xml")) continue;
            String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
            // Only the immediate parent folder counts, e.g. "values-de" or "layout-land".
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                // <id name="x"/> and the empty <id name="x"></id> both become <item type="id"
                // name="x"/>.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // In any <attr> start tag whose name is "android:..." the format attribute is
                // removed, leaving the rest of the tag as it was.
                t = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(t)
                        .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                // aapt1 has no fraction dimens with a percent sign.
                t = t.replaceAll("<dimen name=\"[^\"]+\">[0-9.]+%</dimen>", "");
            }
            // Ids are collected from every non-values XML file, whether or not the reference uses
            // +, so that each one gets declared in the values file written below.
            if (!dir.startsWith("values")) {
                Matcher m = idRef.matcher(t);
                while (m.find()) ids.add(m.group(1));
            }
            // A file is written back only when a replacement changed it.
            if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
        try (Stream<Path> s = Files.list(res)) {
            // Each folder whose name starts with values-v31 is deleted with all its contents.
            // Reverse order deletes children before their parents, and failed deletes are ignored.
            for (Path d : s.filter(d -> d.getFileName().toString().startsWith("values-v31")).collect(Collectors.toList()))
                try (Stream<Path> w = Files.walk(d)) { w.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
        }
        // When no ids are referenced, no extra values file is written.
        if (ids.isEmpty()) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        // The collected ids are declared in values/zz_layout_ids.xml inside this library's res
        // folder.
        Files.writeString(res.resolve("values/zz_layout_ids.xml"), sb.append("</resources>\n").toString());
    }

    /** public.xml for every R.java entry that src/main/res defines, plus the ids layouts create. */
    static String publicXml(Path res, Path rJava) throws IOException {
        // This maps an R class name such as "string" or "drawable" to the resource names that
        // src/main/res defines under it.
        Map<String, Set<String>> defined = new HashMap<>();
        Set<String> created = new TreeSet<>();
        // Every *array kind is folded into "array" below, matching R's single array class.
        Pattern val = Pattern.compile("<(string|color|style|plurals|dimen|array|string-array|integer-array|bool|integer)\\s+name=\"([^\"]+)\"");
        // The first alternative catches type before name (groups 1 and 2), the second name before
        // type (groups 3 and 4). For example, <item name="x" type="id"/> gives group 3 "x" and
        // group 4 "id".
        Pattern item = Pattern.compile("<item\\s+[^>]*?type=\"(\\w+)\"\\s+name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"\\s+type=\"(\\w+)\"");
        Pattern plus = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> all;
        try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : all) {
            // The resource type is the folder name up to its first '-', e.g. "drawable-hdpi" gives
            // "drawable" and "values-v21" gives "values".
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            // Non-XML files such as images get empty text, so only their file name counts.
            String t = f.toString().endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
            if (type.equals("values")) {
                Matcher m = val.matcher(t);
                while (m.find()) {
                    String ty = m.group(1).endsWith("array") ? "array" : m.group(1);
                    defined.computeIfAbsent(ty, k -> new HashSet<>()).add(m.group(2));
                }
                m = item.matcher(t);
                while (m.find()) {
                    String ty = m.group(1) != null ? m.group(1) : m.group(4);
                    defined.computeIfAbsent(ty, k -> new HashSet<>()).add(m.group(1) != null ? m.group(2) : m.group(3));
                }
            } else {
                String n = f.getFileName().toString();
                // The name runs up to the first dot, e.g. "ic_logo.9.png" gives "ic_logo". A file
                // name with no dot makes substring throw.
                n = n.substring(0, n.indexOf('.'));
                defined.computeIfAbsent(type, k -> new HashSet<>()).add(n);
                Matcher m = plus.matcher(t);
                while (m.find()) created.add(m.group(1));
            }
        }
        // Ids created with @+id count as defined, so their entries in R.java keep their ids.
        defined.computeIfAbsent("id", k -> new HashSet<>()).addAll(created);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The created ids are also declared as items, so that each <public> entry for them has a
        // resource to name.
        for (String id : created) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        String src = Files.readString(rJava, StandardCharsets.UTF_8);
        // Each class body ends at a newline followed by four spaces and '}', which relies on
        // R.java's nested classes being indented that way. The reluctant .*? stops at the first
        // such line.
        Matcher cls = Pattern.compile("static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(src);
        while (cls.find()) {
            String type = cls.group(1);
            // styleable fields are attribute arrays and indexes, not resource ids, so they get no
            // public entry.
            if (type.equals("styleable")) continue;
            Set<String> names = defined.getOrDefault(type, Set.of());
            Map<String, String> byField = new HashMap<>();
            // R field names have dots turned into underscores, e.g. style "Theme.App" becomes the
            // field Theme_App, so this maps each field back to its resource name.
            for (String n : names) byField.put(n.replace('.', '_'), n);
            // Only decimal values match; a hex literal such as 0x7f... would not match \d+
            // followed by ';'.
            Matcher f = Pattern.compile("int (\\w+) = (\\d+);").matcher(cls.group(2));
            while (f.find()) {
                String n = byField.get(f.group(1));
                // Fields with no resource in src/main/res, such as library resources, are skipped,
                // leaving their ids to aapt.
                if (n == null) continue;
                // The decimal id is written in hex, e.g. 2131034112 becomes 0x7f050000.
                sb.append("  <public type=\"").append(type).append("\" name=\"").append(n)
                        .append("\" id=\"0x").append(Long.toHexString(Long.parseLong(f.group(2)))).append("\"/>\n");
            }
        }
        return sb.append("</resources>\n").toString();
    }
}
