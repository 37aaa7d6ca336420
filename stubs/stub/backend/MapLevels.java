/*
 * Part of the backend stand-in: the map answers (app/shop/shopmap). A list route with
 * "map": {"level": "<param>", "polygon": "<param>", "groups": {"<level>": "<item field>"}} keeps, for a level
 * named in "groups", one item per value of that field (its "name" when it is an object): name, lonlat (mean
 * "lon,lat" of its shops), type_num1 (its number of shops), district and area names. At other levels it keeps
 * the shops whose pos lies inside the polygon sent ("lon,lat,lon,lat,..."); without at least 3 points none. A
 * polygon "<area>-<district>" (names, as MapShopsAreaActivity sends) keeps the shops of that area. Without a
 * polygon, a "lonlat" rectangle "lon1,lat1-lon2,lat2" (two corners, as the older map screens send) is used.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MapLevels {
    private MapLevels() {
    }

    static List<JsonObject> apply(JsonObject spec, List<JsonObject> items, Map<String, String> params) {
        String level = params.get(spec.has("level") ? spec.get("level").getAsString() : "level");
        JsonObject groups = spec.has("groups") ? spec.getAsJsonObject("groups") : new JsonObject();
        if (level != null && groups.has(level)) return group(items, groups.get(level).getAsString());
        String polygon = params.get(spec.has("polygon") ? spec.get("polygon").getAsString() : "polygon");
        if (polygon == null && params.get("lonlat") != null) {
            String[] c = params.get("lonlat").split("[,-]");
            if (c.length == 4) polygon = c[0] + "," + c[1] + "," + c[2] + "," + c[1] + "," + c[2] + "," + c[3] + "," + c[0] + "," + c[3];
        }
        List<double[]> points = new ArrayList<>();
        if (polygon != null && polygon.contains("-") && !polygon.matches(".*\\d.*")) {
            String[] names = polygon.split("-", 2);
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject item : items) {
                if (names[0].equals(name(item.get("area"))) && names[1].equals(name(item.get("district")))) kept.add(item);
            }
            return kept;
        }
        if (polygon != null) {
            String[] n = polygon.split(",");
            for (int i = 0; i + 1 < n.length; i += 2) {
                try {
                    points.add(new double[]{Double.parseDouble(n[i].trim()), Double.parseDouble(n[i + 1].trim())});
                } catch (NumberFormatException e) {
                    return new ArrayList<>();
                }
            }
        }
        List<JsonObject> kept = new ArrayList<>();
        if (points.size() < 3) return kept;
        for (JsonObject item : items) {
            JsonObject pos = item.getAsJsonObject("pos");
            if (pos != null && inside(points, pos.get("lon").getAsDouble(), pos.get("lat").getAsDouble())) kept.add(item);
        }
        return kept;
    }

    private static List<JsonObject> group(List<JsonObject> items, String field) {
        Map<String, List<JsonObject>> byName = new LinkedHashMap<>();
        for (JsonObject item : items) {
            String name = name(item.get(field));
            if (name == null || item.getAsJsonObject("pos") == null) continue;
            byName.computeIfAbsent(name, k -> new ArrayList<>()).add(item);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byName.entrySet()) {
            double lon = 0, lat = 0;
            for (JsonObject item : e.getValue()) {
                lon += item.getAsJsonObject("pos").get("lon").getAsDouble();
                lat += item.getAsJsonObject("pos").get("lat").getAsDouble();
            }
            int n = e.getValue().size();
            JsonObject g = new JsonObject();
            g.addProperty("name", e.getKey());
            g.addProperty("district", name(e.getValue().get(0).get("district")));
            g.addProperty("area", name(e.getValue().get(0).get("area")));
            g.addProperty("lonlat", String.format("%.6f,%.6f", lon / n, lat / n));
            g.addProperty("type_num1", n);
            out.add(g);
        }
        return out;
    }

    private static String name(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString() : null;
        return e.getAsString();
    }

    /** Ray casting over the polygon's points {lon, lat}. */
    private static boolean inside(List<double[]> p, double x, double y) {
        boolean in = false;
        for (int i = 0, j = p.size() - 1; i < p.size(); j = i++) {
            double xi = p.get(i)[0], yi = p.get(i)[1], xj = p.get(j)[0], yj = p.get(j)[1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }
}
