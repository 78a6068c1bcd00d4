// Resolves libraries.txt the way Gradle would (highest version per group:artifact wins,
// <type> ignored, [x] ranges read as x), using Maven's own resolver/session (settings,
// mirrors, offline mode, ~/.m2). Then:
//  - merges every AAR's classes.jar (+ libs/*.jar) and every plain jar into target/classes
//    (this module's jar = all library classes), except GAs matching ${aar.skip}
//  - unpacks each AAR's res/, AndroidManifest.xml, R.txt to target/aar/<g>_<a>/, its assets/ to
//    target/aar/assets/
//  - rewrites aapt2-only res syntax for Debian's aapt (v1), see sanitizeForAapt1
//  - writes target/aar/{resolved.txt,res-dirs.txt,packages.txt,r-packages.txt} for the aapt step
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.*
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def listFile = new File(project.basedir, 'libraries.txt')
def outDir = new File(project.build.directory, 'aar')
def classesDir = new File(project.build.outputDirectory)
def prop = { String k, String d -> session.userProperties[k] ?: project.properties[k] ?: d }
def skip = prop('aar.skip', '^$')
def exclude = prop('aar.exclude', '^$')
def stamp = new File(outDir, 'resolved.txt')
if (stamp.exists() && new File(classesDir, 'META-INF').exists() && [listFile, new File(project.basedir, 'pom.xml'),
        new File(project.basedir, 'resolve-aars.groovy')].every { stamp.lastModified() > it.lastModified() }) {
    log.info("AARs up to date: ${stamp}"); return
}

def roots = listFile.readLines()*.trim().findAll { it && !it.startsWith('#') }
def chosen = [:] as LinkedHashMap   // "g:a" -> version
def pomOf = [:]                     // "g:a:v" -> File (null = unreadable)
def constraints = [:]                // "g:a" -> version from POM <dependencyManagement> (Gradle constraints)
def queue = new ArrayDeque(roots.collect { it.split(':') as List })
def clean = { String v -> (v =~ /^[\[(]\s*([^,\])]+)/).with { it.find() ? it.group(1).trim() : v } }
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }
while (queue) {
    def (g, a, v) = queue.poll(); v = clean(v)
    def ga = "$g:$a"
    if (ga ==~ exclude) continue
    if (!newer(v, chosen[ga])) continue
    if (!newer(v, constraints[ga])) v = constraints[ga]           // aligned group, e.g. lifecycle-*
    chosen[ga] = v
    try {
        def pom = new DefaultArtifact("$g:$a:pom:$v")
        def res = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(pom, repos, null))
        pomOf["$ga:$v"] = system.resolveArtifact(rs, new ArtifactRequest(pom, repos, null)).artifact.file
        res.dependencies.findAll { it.scope in ['compile', 'runtime', ''] && !it.optional }.each {
            queue << [it.artifact.groupId, it.artifact.artifactId, it.artifact.version]
        }
        res.managedDependencies.findAll { it.artifact.version && it.scope != 'import' }.each {
            def cga = "${it.artifact.groupId}:${it.artifact.artifactId}", cv = clean(it.artifact.version)
            if (newer(cv, constraints[cga])) {
                constraints[cga] = cv
                if (chosen[cga] && newer(cv, chosen[cga])) queue << [it.artifact.groupId, it.artifact.artifactId, cv]
            }
        }
    } catch (Exception e) { pomOf["$ga:$v"] = null; log.debug("no POM for $ga:$v: $e") }
}
def missing = chosen.findAll { ga, v -> pomOf["$ga:$v"] == null }
if (missing) throw new IllegalStateException("POMs not resolvable: ${missing}")
def stdlib = chosen['org.jetbrains.kotlin:kotlin-stdlib'], kv = prop('kotlin.version', null)
if (stdlib && kv && newer(stdlib, kv)) throw new IllegalStateException("libraries need kotlin-stdlib $stdlib > kotlin.version $kv")

outDir.deleteDir(); outDir.mkdirs(); classesDir.mkdirs()
def keep = { String n -> !(n ==~ /(?i)META-INF\/(MANIFEST\.MF|.*\.(SF|RSA|DSA|EC))/ || n.endsWith('module-info.class')
        || n ==~ /[A-Za-z]+Main\/.*/ || n == 'META-INF/kotlin-project-structure-metadata.json') }
def mergeJar = { InputStream input ->
    def zin = new ZipInputStream(input); def e
    while ((e = zin.nextEntry) != null) {
        def f = new File(classesDir, e.name)
        if (e.directory || !keep(e.name) || f.exists()) continue   // first one wins
        f.parentFile.mkdirs(); f.withOutputStream { it << zin }
    }
}
def report = [], resDirs = [], pkgs = [:] as LinkedHashMap   // package -> [R.txt files]
chosen.each { ga, v ->
    def (g, a) = ga.split(':')
    def packaging = (pomOf["$ga:$v"].text =~ /<packaging>\s*([^<\s]+)/).with { it.find() ? it.group(1) : 'jar' }
    if (packaging == 'pom') { report << "$ga:$v pom"; return }
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    def file = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact("$g:$a:$ext:$v"), repos, null)).artifact.file
    def merge = !(ga ==~ skip)
    report << "$ga:$v $ext${merge ? '' : ' (not merged)'}"
    if (ext == 'jar') { if (merge) file.withInputStream { mergeJar(it) }; return }
    def dir = new File(outDir, "${g}_${a}")
    new ZipFile(file).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            if (merge && (e.name == 'classes.jar' || e.name ==~ /libs\/[^\/]+\.jar/)) zip.getInputStream(e).withCloseable { mergeJar(it) }
            else if (e.name ==~ /(res\/.+|assets\/.+|AndroidManifest\.xml|R\.txt|public\.txt)/) {
                // assets of all libraries go into one folder, aapt's -A (phone number metadata ...)
                def f = new File(e.name.startsWith('assets/') ? outDir : dir, e.name); f.parentFile.mkdirs(); f.withOutputStream { it << zip.getInputStream(e) }
            }
            else if (e.name ==~ /assets\/.+/) {   // all libraries' assets in one dir (aapt -A)
                def f = new File(outDir, e.name); f.parentFile.mkdirs(); f.withOutputStream { it << zip.getInputStream(e) }
            }
        }
    }
    def man = new File(dir, 'AndroidManifest.xml')
    def hasRes = new File(dir, 'res').isDirectory(), rtxt = new File(dir, 'R.txt')
    if (man.exists() && (hasRes || (rtxt.exists() && rtxt.length() > 0)))   // R class needed
        (man.text =~ /package\s*=\s*"([^"]+)"/).with { if (it.find()) pkgs.get(it.group(1), []) << rtxt.absolutePath }
    if (hasRes) resDirs << new File(dir, 'res').absolutePath
}
sanitizeForAapt1(resDirs.collect { new File(it) }, prop('aapt.maxApi', '34').toInteger())
new File(outDir, 'res-dirs.txt').text = resDirs.join('\n') + '\n'
new File(outDir, 'packages.txt').text = pkgs.keySet().join(':') + '\n'       // for aapt --extra-packages
new File(outDir, 'r-packages.txt').text = pkgs.collect { k, v -> "$k ${v.join(' ')}" }.join('\n') + '\n'
stamp.text = report.join('\n') + '\n'
log.info("Resolved ${chosen.size()} libraries (${resDirs.size()} with res) -> ${stamp}")

// aapt (v1, Debian) does not know some aapt2-only syntax used by current AARs. Rewrite it:
//  <id name="x"/> -> <item type="id" name="x"/>;  <macro> inlined;  format= dropped from
//  redeclared android: attrs;  <aapt:attr> inline XML moved to its own file (as aapt2 does).
def sanitizeForAapt1(List<File> resDirs, int maxApi) {
    resDirs.each { d -> d.listFiles().findAll { (it.name =~ /-v(\d+)/).with { m -> m.find() && m.group(1).toInteger() > maxApi } }*.deleteDir() }
    def xmls = resDirs.collectMany { d -> d.listFiles().findAll { it.isDirectory() }.collectMany { it.listFiles().findAll { it.name.endsWith('.xml') } } }
    def macros = [:]
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        def t = f.getText('UTF-8')
        (t =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
    def ANDROID = 'http://schemas.android.com/apk/res/android', AAPT = 'http://schemas.android.com/aapt'
    // an attr that two libraries declare with different formats: aapt1 refuses it, so later ones lose format=
    def attrFormats = [:]
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        def t = f.getText('UTF-8'), o = t
        t = t.replaceAll(/<attr\b[^>]*>/) { String tag ->
            def n = (tag =~ /name="([^"]+)"/).with { it.find() ? it.group(1) : null }
            def fmt = (tag =~ /format="([^"]+)"/).with { it.find() ? it.group(1) : null }
            if (n == null || fmt == null || n.contains(':')) return tag
            def first = attrFormats.putIfAbsent(n, fmt)
            (first == null || first == fmt) ? tag : tag.replaceAll(/\s+format="[^"]*"/, '')
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
    def todo = new ArrayDeque(xmls)
    while (todo) {
        def f = todo.poll(); def t = f.getText('UTF-8'), o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*(\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
                 .replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
                 .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                 .replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)/, '$1$2')
                 .replaceAll(/(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
        }
        else t = t.replaceAll(/"@id\//, '"@+id/')      // aapt1 wants ids declared before use
        for (int i = 0; i < 5 && t.contains('@macro/'); i++)
            t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
        if (t.contains(AAPT) && t.contains('aapt:attr')) {
            def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
            def doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(t.getBytes('UTF-8')))
            def inl = doc.getElementsByTagNameNS(AAPT, 'attr')
            int n = 0
            while (inl.length > 0) {
                def a = inl.item(0), child = (0..<a.childNodes.length).collect { a.childNodes.item(it) }.find { it.nodeType == 1 }
                def name = "${f.name - '.xml'}__aapt${n++}"
                def sub = dbf.newDocumentBuilder().newDocument(); def root = sub.importNode(child, true); sub.appendChild(root)
                root.setAttributeNS('http://www.w3.org/2000/xmlns/', 'xmlns:android', ANDROID)
                root.setAttributeNS('http://www.w3.org/2000/xmlns/', 'xmlns:aapt', AAPT)
                def nf = new File(f.parentFile, name + '.xml'); nf.setText(xmlToString(sub), 'UTF-8'); todo << nf
                def attr = a.getAttribute('name'); def type = f.parentFile.name.replaceAll(/-.*/, '')
                if (attr.startsWith('android:')) a.parentNode.setAttributeNS(ANDROID, attr, "@$type/$name")
                else a.parentNode.setAttribute(attr, "@$type/$name")
                a.parentNode.removeChild(a)
            }
            t = xmlToString(doc)
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
}
def xmlToString(doc) {
    def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    def sw = new StringWriter(); tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(sw)); sw.toString()
}
