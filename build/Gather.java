import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Gathers the sources of one program from its numbered parts into a javac argument file.
 *
 * Usage: java Gather.java ROOT EXCLUDE_DIR OUT_FILE PART...
 * Each part's sources are ROOT/PART/src/main/java. EXCLUDE_DIR/PART.txt lists glob patterns
 * (relative to that folder, one a line, '#' starts a comment); a line starting with '!' takes
 * a file back in, and the last line that matches a file decides. A class found in two parts
 * fails the gathering with both files named.
 */
public class Gather {

    record Rule(PathMatcher matcher, boolean include) {}

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        Path excludeDir = Path.of(args[1]);
        Path out = Path.of(args[2]);
        Map<String, Path> chosen = new TreeMap<>();
        List<String> clashes = new ArrayList<>();
        for (int i = 3; i < args.length; i++) {
            String part = args[i];
            Path sources = root.resolve(part).resolve("src/main/java");
            List<Rule> rules = readRules(excludeDir.resolve(part + ".txt"));
            List<Path> files;
            try (Stream<Path> walk = Files.walk(sources)) {
                files = walk.filter(p -> p.toString().endsWith(".java")).sorted().toList();
            }
            for (Path file : files) {
                Path relative = sources.relativize(file);
                if (excluded(rules, relative)) {
                    continue;
                }
                String key = relative.toString().replace('\\', '/');
                Path other = chosen.putIfAbsent(key, file);
                if (other != null) {
                    clashes.add("class built twice: " + other.toAbsolutePath().normalize() + " and "
                            + file.toAbsolutePath().normalize()
                            + " (list one of them in its part's exclude file)");
                }
            }
        }
        if (!clashes.isEmpty()) {
            clashes.forEach(System.err::println);
            System.exit(1);
        }
        Files.createDirectories(out.toAbsolutePath().getParent());
        List<String> lines = new ArrayList<>();
        for (Path file : chosen.values()) {
            lines.add('"' + file.toAbsolutePath().normalize().toString().replace("\\", "/") + '"');
        }
        Files.write(out, lines);
        System.out.println("gathered " + lines.size() + " sources into " + out);
    }

    static List<Rule> readRules(Path list) throws IOException {
        List<Rule> rules = new ArrayList<>();
        if (!Files.exists(list)) {
            return rules;
        }
        for (String raw : Files.readAllLines(list)) {
            String line = raw.replaceFirst("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            boolean include = line.startsWith("!");
            String glob = include ? line.substring(1).trim() : line;
            rules.add(new Rule(FileSystems.getDefault().getPathMatcher("glob:" + glob), include));
        }
        return rules;
    }

    static boolean excluded(List<Rule> rules, Path relative) {
        boolean excluded = false;
        for (Rule rule : rules) {
            if (rule.matcher().matches(relative)) {
                excluded = !rule.include();
            }
        }
        return excluded;
    }
}
