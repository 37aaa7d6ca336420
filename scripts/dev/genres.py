#!/usr/bin/env python3
"""Generates the resources the code references: ids (+ public pins for numeric ids), layouts holding the views
each class binds or looks up, and placeholder values/images for names not yet written. Existing files are kept."""
import os, re, json, struct, zlib, hashlib, sys
ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '../..'))
SRC = [ROOT + '/src/main/java', ROOT + '/stubs']
RES = ROOT + '/src/main/res'
pins = {int(k): v for k, v in json.load(open(os.path.join(os.path.dirname(__file__), 'id-pins.json'))).items()}
APP = 'com.oblarel.NewCloudApp.jiuwei70114'

files = {}
for base in SRC:
    for dp, dn, fn in os.walk(base):
        for f in fn:
            if f.endswith('.java'):
                files[os.path.join(dp, f)] = open(os.path.join(dp, f), encoding='utf-8').read()

refs = {}
for p, s in files.items():
    for t, n in re.findall(r"\bR\s*\.\s*(\w+)\s*\.\s*(\w+)", s):
        refs.setdefault(t, set()).add(n)

def imports_of(s, pkg):
    d = dict((m.split('.')[-1], m) for m in re.findall(r'import\s+([\w.]+);', s))
    return d

WIDGET = set('View TextView ImageView Button EditText LinearLayout RelativeLayout FrameLayout ListView GridView ScrollView HorizontalScrollView CheckBox RadioButton RadioGroup ProgressBar SeekBar RatingBar Switch ToggleButton ImageButton WebView Spinner ExpandableListView ViewFlipper ViewStub TableLayout AbsoluteLayout CheckedTextView VideoView SurfaceView TextureView Space CalendarView DatePicker TimePicker NumberPicker TabHost TabWidget ViewAnimator ViewSwitcher ImageSwitcher TextSwitcher AutoCompleteTextView MultiAutoCompleteTextView Chronometer QuickContactBadge GridLayout'.split())
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar'}

def fqn(t, imps, pkg):
    t = t.replace('[]', '')
    if t in ABSTRACT: return ABSTRACT[t]
    if '.' in t and t[0].islower(): return t
    if t in imps:
        full = imps[t]
        if full.startswith('android.widget.') or full.startswith('android.view.') or full.startswith('android.webkit.'):
            return ABSTRACT.get(t, t)
        return full
    if t in WIDGET: return t
    if '.' in t:  # Outer.Inner
        o = t.split('.')[0]
        if o in imps: return imps[o] + t[len(o):]
        return pkg + '.' + t
    # same package class
    return pkg + '.' + t

def binding_views(bpath):
    s = files.get(bpath) or open(bpath, encoding='utf-8').read()
    pkg = re.search(r'package\s+([\w.]+);', s).group(1)
    imps = imports_of(s, pkg)
    out = []
    for m in re.finditer(r'findRequiredViewAsType\(\s*source,\s*(R\.id\.(\w+)|(\d+)),\s*"[^"]*",\s*([\w.]+)\.class', s):
        out.append((m.group(2) or pins.get(int(m.group(3))), fqn(m.group(4), imps, pkg)))
    for m in re.finditer(r'castView\(\s*view,\s*(R\.id\.(\w+)|(\d+)),\s*"[^"]*",\s*([\w.]+)\.class', s):
        out.append((m.group(2) or pins.get(int(m.group(3))), fqn(m.group(4), imps, pkg)))
    for m in re.finditer(r'findRequiredView\(\s*source,\s*(R\.id\.(\w+)|(\d+))', s):
        out.append((m.group(2) or pins.get(int(m.group(3))), 'View'))
    for m in re.finditer(r'findOptionalViewAsType\(\s*source,\s*(R\.id\.(\w+)|(\d+)),\s*"[^"]*",\s*([\w.]+)\.class', s):
        out.append((m.group(2) or pins.get(int(m.group(3))), fqn(m.group(4), imps, pkg)))
    return [(i, t) for i, t in out if i]

CONTAINERS = re.compile(r'(ListView|GridView|RecyclerView|ViewPager|WebView|MapView|SwipeRefreshLayout|PanoramaView|YoukuPlayerView|PageRecyclerView)$')

layouts = {}   # name -> dict id -> type
wrap_parent = {}  # id -> parent layout class its LayoutParams are cast to
layout_toolbar = set()
layout_main = set()
def add(lay, i, t):
    d = layouts.setdefault(lay, {})
    old = d.get(i)
    if old is None or old == 'View' or (old in WIDGET and t not in WIDGET and t != 'View'):
        d[i] = t
    elif old in ('TextView',) and t in ('EditText', 'Button', 'CheckBox', 'RadioButton', 'CheckedTextView'):
        d[i] = t

for p, s in files.items():
    if p.endswith('_ViewBinding.java'): continue
    lays = []
    for n in re.findall(r'R\.layout\.(\w+)', s):
        if n not in lays: lays.append(n)
    if not lays: continue
    pkg_m = re.search(r'package\s+([\w.]+);', s); pkg = pkg_m.group(1) if pkg_m else ''
    imps = imports_of(s, pkg)
    main = None
    for pat in [r'return\s+R\.layout\.(\w+)', r'setContentView\(\s*R\.layout\.(\w+)', r'onCreateView[^{]*\{[^}]*?inflate\(\s*R\.layout\.(\w+)']:
        m = re.search(pat, s, re.S)
        if m: main = m.group(1); break
    if main is None: main = lays[0]
    others = [l for l in lays if l != main] or [main]
    is_act = bool(re.search(r'extends\s+\w*(Activity)\b', s)) or 'contentViewID' in s
    if is_act: layout_main.add(main)
    if 'setTitleBar(' in s and is_act: layout_toolbar.add(main)
    d = os.path.dirname(p); stem = os.path.basename(p)[:-5]
    for f in os.listdir(d):
        if f.startswith(stem) and f.endswith('_ViewBinding.java') and (f == stem + '_ViewBinding.java' or f.startswith(stem + '$')):
            nested = f != stem + '_ViewBinding.java'
            for i, t in binding_views(os.path.join(d, f)):
                for lay in (others if nested else [main]):
                    add(lay, i, t)
    for o, h in set(re.findall(r'\b([A-Z]\w+)\.(\w+Holder)\b', s)):
        bf = os.path.join(d, o + '$' + h + '_ViewBinding.java')
        if o != stem and os.path.exists(bf):
            for i, t in binding_views(bf):
                for lay in others: add(lay, i, t)
    casts = re.findall(r'\((RelativeLayout|FrameLayout)\.LayoutParams\)\s*(\w+)\.getLayoutParams', s)
    if casts:
        for f in os.listdir(d):
            if f.startswith(stem) and f.endswith('_ViewBinding.java'):
                bs = open(os.path.join(d, f), encoding='utf-8').read()
                for fld, i in re.findall(r'target\.(\w+) = [^;]*?R\.id\.(\w+)', bs):
                    for kind_, v in casts:
                        if v == fld or fld.lower().endswith(v.lower()): wrap_parent[i] = kind_
    for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?\w+\.(setText|setTextColor|setImageResource|setImageBitmap|setImageDrawable|getView|setVisible|setBackgroundRes|setBackgroundColor|setOnClickListener)\(\s*R\.id\.(\w+)', s):
        cast, call, i = m.group(1), m.group(2), m.group(3)
        t = 'TextView' if call.startswith('setText') else 'ImageView' if call.startswith('setImage') else (fqn(cast, imps, pkg) if cast else 'View')
        for lay in others: add(lay, i, t)
    for i in re.findall(r'\.(?:add|replace)\(\s*R\.id\.(\w+)', s):
        add(main, i, 'FrameLayout')
    # findViewById
    var_lay = {}
    for m in re.finditer(r'(\w+)\s*=\s*[^;]*?inflate\([^;]*?R\.layout\.(\w+)', s):
        var_lay[m.group(1)] = m.group(2)
    for m in re.finditer(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:([\w.()]+?)\.)?findViewById\(\s*R\.id\.(\w+)\s*\)', s):
        cast, recv, i = m.group(1), m.group(2), m.group(3)
        t = cast
        if not t:
            pre = s[max(0, m.start() - 200):m.start()]
            a = re.search(r'(\w+)\s*=\s*$', pre)
            if a:
                v = a.group(1)
                dm = re.search(r'([\w.]+)(?:<[^>]*>)?\s+' + re.escape(v) + r'\s*[;=,)]', s)
                if dm and dm.group(1) not in ('return', 'new'): t = dm.group(1)
        t = fqn(t, imps, pkg) if t else 'View'
        if recv and recv.split('.')[-1] in var_lay: targets = [var_lay[recv.split('.')[-1]]]
        elif not recv or recv in ('this', 'getWindow()', 'getActivity()', 'activity', 'mActivity', 'rootView', 'mRootView', 'contentView', 'mContentView'):
            targets = [main]
        else:
            targets = others
        for lay in targets: add(lay, i, t)

for n in refs.get('layout', set()):
    layouts.setdefault(n, {})

def tag(t):
    return t

# words on buttons that the code gives none
WORDS = {'tv_ok': '立即体验', 'tv_pass': '跳过'}

def view_xml(i, t, in_item, indent='        '):
    h = 'wrap_content'
    extra = ''
    if CONTAINERS.search(t) or t.endswith('FrameLayout') and not in_item:
        if in_item: h = '150dp'
        else: h = '0dp'; extra = '\n%s    android:layout_weight="1"' % indent
    w = 'match_parent'
    attrs = ''
    if t in ('TextView', 'Button', 'CheckBox', 'RadioButton', 'EditText', 'CheckedTextView') or t.endswith('TextView'):
        attrs += '\n%s    android:padding="4dp"' % indent
        if i in WORDS: attrs += '\n%s    android:text="%s"' % (indent, WORDS[i])
    if t in ('ImageView', 'ImageButton') or t.endswith('ImageView'):
        w = 'wrap_content'
    return '%s<%s\n%s    android:id="@+id/%s"\n%s    android:layout_width="%s"\n%s    android:layout_height="%s"%s%s />' % (indent, t, indent, i, indent, w, indent, h, extra, attrs)

os.makedirs(RES + '/layout', exist_ok=True)
written = 0
for lay, views in sorted(layouts.items()):
    path = RES + '/layout/' + lay + '.xml'
    if os.path.exists(path): continue
    in_item = lay not in layout_main and not lay.startswith('activity_') and not lay.startswith('fragment_') and not lay.startswith('frm_')
    body = []
    if lay in layout_toolbar:
        body.append('''    <LinearLayout
        android:id="@+id/ll_toolbar"
        android:layout_width="match_parent"
        android:layout_height="wrap_content"
        android:orientation="vertical">
        <android.support.v7.widget.Toolbar
            android:id="@+id/comment_toolbar"
            android:layout_width="match_parent"
            android:layout_height="?attr/actionBarSize"
            android:background="@color/white">
            <TextView
                android:id="@+id/comment_title"
                android:layout_width="wrap_content"
                android:layout_height="wrap_content"
                android:layout_gravity="center"
                android:textSize="17sp" />
        </android.support.v7.widget.Toolbar>
    </LinearLayout>''')
    items = [(i, t) for i, t in views.items() if i not in ('ll_toolbar', 'comment_toolbar', 'comment_title') or lay not in layout_toolbar]
    groups = [i for i, t in items if t.endswith('RadioGroup')]
    radios = [i for i, t in items if t.endswith('RadioButton')]
    placed = set()
    for i, t in items:
        if i in placed: continue
        if t.endswith('RadioGroup') and radios:
            mine = [r for r in radios if r not in placed and (len(groups) == 1 or os.path.commonprefix([r, i]).count('_') >= 1)]
            kids = '\n'.join(view_xml(r, views[r], in_item, '            ').replace('android:layout_width="match_parent"', 'android:layout_width="0dp"\n                android:layout_weight="1"') for r in mine)
            placed.update(mine)
            body.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="horizontal">\n%s\n    </%s>' % (t, i, kids, t))
            placed.add(i)
            continue
        if i in wrap_parent:
            body.append('    <%s\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content">\n%s\n    </%s>' % (wrap_parent[i], view_xml(i, t, in_item, '        ').replace('android:layout_height="0dp"', 'android:layout_height="200dp"').replace('\n            android:layout_weight="1"', ''), wrap_parent[i]))
        else:
            body.append(view_xml(i, t, in_item, '    '))
        placed.add(i)
    root_h = 'wrap_content' if in_item else 'match_parent'
    xml = '<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="%s"\n    android:orientation="vertical">\n%s\n</LinearLayout>\n' % (root_h, '\n'.join(body))
    open(path, 'w', encoding='utf-8').write(xml)
    written += 1
print('layouts written', written, 'of', len(layouts), file=sys.stderr)

# ids
os.makedirs(RES + '/values', exist_ok=True)
ids = sorted(refs.get('id', set()) | set(pins.values()))
open(RES + '/values/ids.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    <item name="%s" type="id" />\n' % i for i in ids) + '</resources>\n')
open(RES + '/values/public.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- View ids that the code names by number keep their numbers. -->\n<resources>\n' + ''.join('    <public type="id" name="%s" id="0x%08x" />\n' % (v, k) for k, v in sorted(pins.items())) + '</resources>\n')

# images: a plain solid shape each
def png(path, rgb, w=24, h=24, round_=False):
    raw = b''
    for y in range(h):
        row = b'\x00'
        for x in range(w):
            inside = True
            if round_:
                inside = (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (w / 2) ** 2
            row += bytes(rgb) + (b'\xff' if inside else b'\x00')
        raw += row
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

def color_for(name):
    h = hashlib.md5(name.encode()).digest()
    return (60 + h[0] % 150, 60 + h[1] % 150, 60 + h[2] % 150)

for typ, folder in (('mipmap', 'mipmap-xhdpi'), ('drawable', 'drawable-xhdpi')):
    os.makedirs(RES + '/' + folder, exist_ok=True)
    for n in sorted(refs.get(typ, set())):
        exists = any(os.path.exists(RES + '/' + fd + '/' + n + ext) for fd in os.listdir(RES) if fd.startswith(typ) for ext in ('.png', '.xml', '.jpg', '.9.png'))
        if exists: continue
        big = any(k in n for k in ('guide', 'splash', 'spalsh', 'bg', 'banner', 'default', 'placeholder', 'img_'))
        png(RES + '/' + folder + '/' + n + '.png', color_for(n), 96 if big else 24, 96 if big else 24, round_=('dot' in n or 'circle' in n or 'point' in n))
print('refs', {k: len(v) for k, v in refs.items()}, file=sys.stderr)

