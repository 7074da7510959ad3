/*
 * Prepares the Android inputs that a plain Maven build lacks before compilation starts. main
 * mirrors the app sources, unpacks library archives into the class output folders, and collects
 * each main library's resource folder, package, application entries and permissions. It then
 * writes one merged manifest, runs aapt only when its fingerprint changed, and records the
 * resulting paths for Robolectric. The helpers are stateless, and main calls mirrorSources first,
 * then unzip and hasFiles inside the archive loop, and fingerprint just before deciding whether to
 * run aapt.
 */
import java.io.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java tools/AndroidBuild.java basedir target framework-res.apk):
 * unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}, puts their classes on the class
 * paths, merges the library manifests into the app manifest, runs Debian's aapt for R and the resource package, and
 * writes the test_config.properties that Robolectric reads.
 */
public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        // The first three arguments are required; a fourth, optional argument lists the source
        // files to leave out of the mirror.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), frameworkRes = Paths.get(args[2]);
        mirrorSources(base.resolve("src/main/java"), target.resolve("src-included"), args.length > 3 ? args[3] : "");
        Path unpacked = target.resolve("aar-unpacked");
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        StringBuilder appEntries = new StringBuilder(), permissions = new StringBuilder();
        // Both scopes put classes on their class path, but only main libraries feed the manifest
        // and resources (see the continue below).
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                Path out = unpacked.resolve(aar.getFileName().toString().replace(".aar", ""));
                // An archive is unpacked again only when it has no .done marker or is newer than
                // it; the marker is written last, so an interrupted unpack repeats on the next
                // run.
                if (!Files.exists(out.resolve(".done")) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(out.resolve(".done"))) > 0) {
                    unzip(Files.newInputStream(aar), out);
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                    if (Files.isDirectory(out.resolve("libs"))) try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                    // The jars are expanded straight into target/classes or target/test-classes,
                    // which is how their classes reach that scope's class path.
                    for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
                    Files.write(out.resolve(".done"), new byte[0]);
                }
                if (!scope.equals("main")) continue;
                String manifest = Files.exists(out.resolve("AndroidManifest.xml")) ? new String(Files.readAllBytes(out.resolve("AndroidManifest.xml")), "UTF-8") : "";
                Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                boolean hasRes = hasFiles(out.resolve("res"));
                if (hasRes) resDirs.add(out.resolve("res"));
                // A library's package becomes an extra R package only when it has resource files
                // or a non-empty R.txt, so libraries without resources add no R class.
                if (pkg.find() && (hasRes || Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0)) packages.add(pkg.group(1));
                // Group 2 is the body of the application element; a self-closing element leaves it
                // null and adds nothing, and the lazy match stops at the first closing tag.
                Matcher app = Pattern.compile("<application[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL).matcher(manifest);
                if (app.find() && app.group(2) != null) appEntries.append(app.group(2)).append('\n');
                // Only self-closing uses-permission tags are copied.
                Matcher perm = Pattern.compile("<uses-permission[^>]*/>", Pattern.DOTALL).matcher(manifest);
                while (perm.find()) permissions.append(perm.group()).append('\n');
            }
        }
        Path android = target.resolve("android");
        Files.createDirectories(android);
        String app = new String(Files.readAllBytes(base.resolve("src/main/AndroidManifest.xml")), "UTF-8");
        Matcher appPkg = Pattern.compile("package=\"([^\"]+)\"").matcher(app);
        // The app manifest must declare package=, or the group(1) calls below throw
        // IllegalStateException.
        appPkg.find();
        // Library application bodies go before the app's closing tag, and permissions go before
        // its opening tag. quoteReplacement keeps any $ or \ in them literal, and tools:
        // attributes are stripped from the result.
        String merged = app.replaceFirst("</application>", Matcher.quoteReplacement(appEntries + "</application>"))
                .replaceFirst("<application", Matcher.quoteReplacement(permissions + "<application"))
                .replace("${applicationId}", appPkg.group(1))
                .replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "");
        Files.write(android.resolve("AndroidManifest.xml"), merged.getBytes("UTF-8"));
        // The app's own package already gets its R from the manifest, so it is dropped from the
        // extra packages.
        packages.remove(appPkg.group(1));

        Path res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path rDir = target.resolve("generated-sources/r"), apk = android.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", android.resolve("AndroidManifest.xml").toString(), "-I", frameworkRes.toString(), "-S", res.toString()));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // aapt takes the extra packages as one colon-separated list, for example "a.b:c.d".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "-F", apk.toString()));
        // The hash covers the command text plus the contents of the app res, assets and merged
        // manifest; library res folders count only through their paths in the command.
        String print = fingerprint(cmd, res, assets, android.resolve("AndroidManifest.xml"));
        Path printFile = android.resolve("aapt.fingerprint");
        if (!Files.exists(apk) || !Files.exists(printFile) || !print.equals(new String(Files.readAllBytes(printFile), "UTF-8"))) {
            Files.createDirectories(rDir);
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
            // The fingerprint is saved only after aapt succeeds, so a failed run is retried on the
            // next build.
            Files.write(printFile, print.getBytes("UTF-8"));
        }

        // Robolectric finds this file on the test class path under com/android/tools.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties props = new Properties();
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_merged_manifest", android.resolve("AndroidManifest.xml").toAbsolutePath().toString());
        props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPkg.group(1));
        try (OutputStream o = Files.newOutputStream(config)) { props.store(o, null); }
    }

    /** Links every source file but the excluded ones (paths under com/al/haramain) into the folder that both compilers read. */
    static void mirrorSources(Path src, Path mirror, String excludes) throws IOException {
        // Excludes are separated by whitespace and are paths relative to com/al/haramain.
        Set<String> left = new HashSet<>(Arrays.asList(excludes.trim().split("\\s+")));
        // The old mirror is cleared first; reverse order deletes children before their folders.
        if (Files.exists(mirror)) try (Stream<Path> s = Files.walk(mirror)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                // For example, src/main/java/com/al/haramain/ui/Main.java becomes "ui/Main.java";
                // backslashes are turned into slashes so Windows paths match too.
                if (left.contains(src.resolve("com/al/haramain").relativize(f).toString().replace('\\', '/'))) continue;
                Files.createDirectories(mirror.resolve(rel).getParent());
                // Each link points at the absolute path of its source, so edits to the sources
                // show up without copying.
                Files.createSymbolicLink(mirror.resolve(rel), f.toAbsolutePath());
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(InputStream in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Entries that normalize to a path outside out are skipped, and so are directory
                // entries, because each file's parent folders are created here.
                Path to = out.resolve(e.getName()).normalize();
                if (!to.startsWith(out) || e.isDirectory()) continue;
                Files.createDirectories(to.getParent());
                // Reading from the zip stream copies only the current entry.
                Files.copy(zip, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String fingerprint(List<String> cmd, Path... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(String.join(" ", cmd).getBytes("UTF-8"));
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes("UTF-8"));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits, so the 32-byte SHA-256 digest gives a
        // 64-character string.
        for (byte b : md.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
