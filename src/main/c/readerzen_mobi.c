/*
 * readerzen_mobi: the "libmobi bridge" that MobiEpubConverter.nativeConvertToEpub calls (loaded as
 * System.loadLibrary("readerzen_mobi") in IdCallback kind 14). It reads a MOBI/AZW/AZW3 book with
 * libmobi (text decompressed and rebuilt into markup parts, resources and metadata) and writes an
 * EPUB (stored zip: mimetype, container.xml, content.opf, the markup parts as spine documents,
 * styles and images, the cover named in EXTH 201). An old MOBI's single markup part is cut into
 * one spine document per <mbp:pagebreak>, so each chapter is its own document. Returns false on
 * any failure (not a MOBI file, encrypted, unwritable target).
 */
#define _GNU_SOURCE
#include <jni.h>
#include <mobi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ENTRIES 4096

typedef struct {
    FILE *f;
    uint32_t offset, count;
    struct { char name[64]; uint32_t crc, size, offset; } e[MAX_ENTRIES];
} Zip;

static uint32_t crc32_of(const unsigned char *p, size_t n) {
    uint32_t c = 0xFFFFFFFFu;
    while (n--) {
        c ^= *p++;
        for (int k = 0; k < 8; k++) c = (c >> 1) ^ (0xEDB88320u & -(c & 1));
    }
    return ~c;
}

static void put16(FILE *f, uint32_t v) { fputc(v & 0xFF, f); fputc((v >> 8) & 0xFF, f); }
static void put32(FILE *f, uint32_t v) { put16(f, v & 0xFFFF); put16(f, v >> 16); }

/* Writes one stored (uncompressed) entry: local header, then the data. */
static int zip_add(Zip *z, const char *name, const void *data, size_t len) {
    if (z->count >= MAX_ENTRIES) return 0;
    uint32_t crc = crc32_of(data, len), namelen = strlen(name);
    put32(z->f, 0x04034b50); put16(z->f, 20); put16(z->f, 0); put16(z->f, 0);
    put16(z->f, 0); put16(z->f, 0x21); put32(z->f, crc); put32(z->f, len); put32(z->f, len);
    put16(z->f, namelen); put16(z->f, 0);
    fwrite(name, 1, namelen, z->f);
    fwrite(data, 1, len, z->f);
    snprintf(z->e[z->count].name, sizeof z->e[0].name, "%s", name);
    z->e[z->count].crc = crc; z->e[z->count].size = len; z->e[z->count].offset = z->offset;
    z->count++;
    z->offset += 30 + namelen + len;
    return 1;
}

/* Central directory and end record. */
static int zip_finish(Zip *z) {
    uint32_t start = z->offset, size = 0;
    for (uint32_t i = 0; i < z->count; i++) {
        uint32_t namelen = strlen(z->e[i].name);
        put32(z->f, 0x02014b50); put16(z->f, 20); put16(z->f, 20); put16(z->f, 0); put16(z->f, 0);
        put16(z->f, 0); put16(z->f, 0x21); put32(z->f, z->e[i].crc); put32(z->f, z->e[i].size);
        put32(z->f, z->e[i].size); put16(z->f, namelen); put16(z->f, 0); put16(z->f, 0);
        put16(z->f, 0); put16(z->f, 0); put32(z->f, 0); put32(z->f, z->e[i].offset);
        fwrite(z->e[i].name, 1, namelen, z->f);
        size += 46 + namelen;
    }
    put32(z->f, 0x06054b50); put16(z->f, 0); put16(z->f, 0); put16(z->f, z->count); put16(z->f, z->count);
    put32(z->f, size); put32(z->f, start); put16(z->f, 0);
    return !ferror(z->f);
}

static void xml_escaped(FILE *f, const char *s) {
    for (; s && *s; s++) {
        switch (*s) {
            case '&': fputs("&amp;", f); break;
            case '<': fputs("&lt;", f); break;
            case '>': fputs("&gt;", f); break;
            case '"': fputs("&quot;", f); break;
            default: fputc(*s, f);
        }
    }
}

/* Adds one spine document: zip entry, manifest item and itemref. */
static void add_document(Zip *z, FILE *manifest, FILE *spine, const char *name, const void *data, size_t len) {
    zip_add(z, name, data, len);
    fprintf(manifest, "<item id=\"%.*s\" href=\"%s\" media-type=\"application/xhtml+xml\"/>\n",
            (int) (strlen(name) - 5), name, name);
    fprintf(spine, "<itemref idref=\"%.*s\"/>\n", (int) (strlen(name) - 5), name);
}

/* An old MOBI's one markup part, cut at each page break into documents of its own. */
static void add_split_markup(Zip *z, FILE *manifest, FILE *spine, const MOBIPart *part, size_t *n) {
    char *text = strndup((const char *) part->data, part->size);
    char *piece = text;
    while (piece) {
        char *next = strcasestr(*piece ? piece + 1 : piece, "<mbp:pagebreak");
        char *doc = NULL, name[32];
        size_t len = 0;
        FILE *out = open_memstream(&doc, &len);
        if (piece != text) fputs("<html><body>", out);
        fwrite(piece, 1, next ? (size_t) (next - piece) : strlen(piece), out);
        if (next) fputs("</body></html>", out);
        fclose(out);
        snprintf(name, sizeof name, "part%05zu.html", (*n)++);
        add_document(z, manifest, spine, name, doc, len);
        free(doc);
        piece = next;
    }
    free(text);
}

static int convert(const char *source, const char *target) {
    int ok = 0;
    MOBIData *m = mobi_init();
    MOBIRawml *rawml = NULL;
    FILE *out = NULL;
    Zip *z = calloc(1, sizeof(Zip));
    if (!m || !z || mobi_load_filename(m, source) != MOBI_SUCCESS || !mobi_exists_mobiheader(m) || mobi_is_encrypted(m)) {
        goto done;
    }
    rawml = mobi_init_rawml(m);
    if (!rawml || mobi_parse_rawml(rawml, m) != MOBI_SUCCESS || !rawml->markup || !(out = fopen(target, "wb"))) {
        goto done;
    }
    z->f = out;
    char *manifest_text = NULL, *spine_text = NULL;
    size_t manifest_len = 0, spine_len = 0, n = 0, ncx = (size_t) -1;
    FILE *manifest = open_memstream(&manifest_text, &manifest_len);
    FILE *spine = open_memstream(&spine_text, &spine_len);
    zip_add(z, "mimetype", "application/epub+zip", 20);
    const char *container = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
            "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>\n";
    zip_add(z, "META-INF/container.xml", container, strlen(container));
    if (!mobi_is_rawml_kf8(rawml) && !rawml->markup->next) {
        add_split_markup(z, manifest, spine, rawml->markup, &n);
    } else {
        for (MOBIPart *part = rawml->markup; part; part = part->next) {
            char name[32];
            snprintf(name, sizeof name, "part%05zu.html", part->uid);
            add_document(z, manifest, spine, name, part->data, part->size);
        }
    }
    /* Styles and the like (flow 0 is the text itself), then images and fonts, as the rebuilt links name them. */
    for (int pass = 0; pass < 2; pass++) {
        for (MOBIPart *part = pass ? rawml->resources : (rawml->flow ? rawml->flow->next : NULL); part; part = part->next) {
            MOBIFileMeta meta = mobi_get_filemeta_by_type(part->type);
            char name[48];
            if (part->type == T_OPF) continue; /* the package document is written below */
            if (part->type == T_NCX) ncx = part->uid;
            snprintf(name, sizeof name, "%s%05zu.%s", pass ? "resource" : "flow", part->uid, meta.extension);
            zip_add(z, name, part->data, part->size);
            fprintf(manifest, "<item id=\"%.*s\" href=\"%s\" media-type=\"%s\"/>\n",
                    (int) strcspn(name, "."), name, name, meta.mime_type);
        }
    }
    fclose(manifest);
    fclose(spine);
    char *title = mobi_meta_get_title(m), *author = mobi_meta_get_author(m), *opf_text = NULL;
    size_t opf_len = 0;
    FILE *opf = open_memstream(&opf_text, &opf_len);
    fputs("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" "
          "unique-identifier=\"uid\">\n<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
          "<dc:identifier id=\"uid\">readerzen-mobi</dc:identifier><dc:language>und</dc:language><dc:title>", opf);
    xml_escaped(opf, title);
    fputs("</dc:title>", opf);
    if (author) {
        fputs("<dc:creator>", opf);
        xml_escaped(opf, author);
        fputs("</dc:creator>", opf);
    }
    MOBIExthHeader *cover = mobi_get_exthrecord_by_tag(m, EXTH_COVEROFFSET);
    if (cover && mobi_get_resource_by_uid(rawml, mobi_decode_exthvalue(cover->data, cover->size))) {
        fprintf(opf, "<meta name=\"cover\" content=\"resource%05u\"/>", mobi_decode_exthvalue(cover->data, cover->size));
    }
    fprintf(opf, "</metadata>\n<manifest>\n%s</manifest>\n<spine", manifest_text);
    if (ncx != (size_t) -1) fprintf(opf, " toc=\"resource%05zu\"", ncx);
    fprintf(opf, ">\n%s</spine>\n</package>\n", spine_text);
    fclose(opf);
    zip_add(z, "content.opf", opf_text, opf_len);
    ok = zip_finish(z);
    free(title);
    free(author);
    free(opf_text);
    free(manifest_text);
    free(spine_text);
done:
    if (out && fclose(out) != 0) ok = 0;
    mobi_free_rawml(rawml);
    mobi_free(m);
    free(z);
    return ok;
}

JNIEXPORT jboolean JNICALL Java_com_dalbevex_readerzen_ui_reader_data_MobiEpubConverter_nativeConvertToEpub(
        JNIEnv *env, jobject self, jstring sourcePath, jstring targetPath) {
    const char *source = (*env)->GetStringUTFChars(env, sourcePath, NULL);
    const char *target = (*env)->GetStringUTFChars(env, targetPath, NULL);
    int ok = source && target && convert(source, target);
    if (source) (*env)->ReleaseStringUTFChars(env, sourcePath, source);
    if (target) (*env)->ReleaseStringUTFChars(env, targetPath, target);
    return ok ? JNI_TRUE : JNI_FALSE;
}
