// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The core's settings: string values by section and key, read from "[section]" / "key=value"
 * files or from XML "&lt;section name=..&gt;&lt;entry name=..&gt;value&lt;/entry&gt;" files. A config
 * made with a file path writes every change back to that file.
 */
public final class Config {
    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();
    private String path;

    Config() {
    }

    /** Reads the factory file, then the file at path, which later changes are written to. */
    Config(String path, String factoryPath) {
        if (factoryPath != null) {
            loadFromFile(factoryPath);
        }
        if (path != null) {
            loadFromFile(path);
        }
        this.path = path;
    }

    public boolean hasSection(String section) {
        return sections.containsKey(section);
    }

    public String getString(String section, String key, String defaultValue) {
        Map<String, String> values = sections.get(section);
        String value = values != null ? values.get(key) : null;
        return value != null ? value : defaultValue;
    }

    public void setString(String section, String key, String value) {
        if (value == null) {
            Map<String, String> values = sections.get(section);
            if (values != null) {
                values.remove(key);
            }
        } else {
            sections.computeIfAbsent(section, name -> new LinkedHashMap<>()).put(key, value);
        }
        sync();
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = getString(section, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.decode(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, Integer.toString(value));
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        return getInt(section, key, defaultValue ? 1 : 0) != 0;
    }

    public void setBool(String section, String key, boolean value) {
        setInt(section, key, value ? 1 : 0);
    }

    /** The values as the config file's text: "[section]" headers and "key=value" lines. */
    public String dump() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> section : sections.entrySet()) {
            text.append("[").append(section.getKey()).append("]\n");
            for (Map.Entry<String, String> value : section.getValue().entrySet()) {
                text.append(value.getKey()).append("=").append(value.getValue()).append("\n");
            }
            text.append("\n");
        }
        return text.toString();
    }

    /** Writes the values to the config's file, when it has one. */
    public void sync() {
        if (path == null) {
            return;
        }
        try (Writer writer = new FileWriter(path)) {
            for (Map.Entry<String, Map<String, String>> section : sections.entrySet()) {
                writer.write("[" + section.getKey() + "]\n");
                for (Map.Entry<String, String> value : section.getValue().entrySet()) {
                    writer.write(value.getKey() + "=" + value.getValue() + "\n");
                }
                writer.write("\n");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't write config " + path, e);
        }
    }

    /** Reads "[section]" headers and "key=value" lines; a missing file changes nothing. */
    void loadFromFile(String path) {
        if (!new File(path).isFile()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String section = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                } else if (section != null && !line.startsWith("#")) {
                    int equals = line.indexOf('=');
                    if (equals > 0) {
                        setString(section, line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read config " + path, e);
        }
    }

    /** Reads the XML form; returns -1 when the file is missing or not well formed. */
    int loadFromXmlFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            NodeList sectionNodes = document.getElementsByTagName("section");
            for (int i = 0; i < sectionNodes.getLength(); i++) {
                Element section = (Element) sectionNodes.item(i);
                NodeList entries = section.getElementsByTagName("entry");
                for (int j = 0; j < entries.getLength(); j++) {
                    Element entry = (Element) entries.item(j);
                    setString(section.getAttribute("name"), entry.getAttribute("name"), entry.getTextContent().trim());
                }
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
