// Stand-in for Huawei HMS UCS credential kit's ReportBuilder (under the package the app names): an analytics report's fields.
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportBuilder {
    public final Map<String, String> fields = new LinkedHashMap<>();
}
