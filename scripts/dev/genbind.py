#!/usr/bin/env python3
"""Writes the missing ButterKnife _ViewBinding classes, in the form of the existing ones."""
import os, re, sys
ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../src/main/java')

def strip(src):
    # blank out comments and string/char literals, keeping offsets
    out = list(src); i = 0; n = len(src)
    while i < n:
        c = src[i]
        if src.startswith('//', i):
            j = src.find('\n', i); j = n if j < 0 else j
            for k in range(i, j): out[k] = ' '
            i = j
        elif src.startswith('/*', i):
            j = src.find('*/', i + 2); j = n if j < 0 else j + 2
            for k in range(i, j):
                if src[k] != '\n': out[k] = ' '
            i = j
        elif c in '"\'':
            j = i + 1
            while j < n and src[j] != c:
                j += 2 if src[j] == '\\' else 1
            for k in range(i + 1, min(j, n)): out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)

def classes_at(s):
    """list of (start, end, name chain) for class bodies"""
    res = []
    stack = []  # (name, depth)
    depth = 0
    pending = None
    for m in re.finditer(r'\b(class|interface|enum)\s+(\w+)|[{}]', s):
        t = m.group(0)
        if m.group(1):
            pending = m.group(2)
        elif t == '{':
            depth += 1
            if pending:
                stack.append((pending, depth, m.start())); pending = None
        else:
            if stack and stack[-1][1] == depth:
                name, d, st = stack.pop()
                res.append((st, m.end(), [x[0] for x in stack] + [name]))
            depth -= 1
    return res

ANN = re.compile(r'@(BindView|BindViews|OnClick)\s*\(([^)]*)\)\s*((?:@\w+\s*)*)((?:(?:public|protected|private|static|final)\s+)*)([\w.<>\[\]]+)\s+(\w+)\s*(\(([^)]*)\))?')

def ids_of(arg):
    arg = arg.strip().strip('{}')
    return [x.strip() for x in arg.split(',') if x.strip()]

def idexpr(x):
    return x if x.startswith('R.') or not x[0].isdigit() else x

def main():
    written = []
    for dp, dn, fn in os.walk(ROOT):
        for f in fn:
            if not f.endswith('.java') or '_ViewBinding' in f: continue
            path = os.path.join(dp, f)
            src = open(path, encoding='utf-8').read()
            if '@BindView' not in src and '@OnClick' not in src: continue
            s = strip(src)
            pkg = re.search(r'package\s+([\w.]+);', src).group(1)
            imports = dict((m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'import\s+([\w.]+);', src))
            cls = classes_at(s)
            members = {}
            for m in ANN.finditer(s):
                # innermost class containing m
                inner = [c for c in cls if c[0] < m.start() < c[1]]
                if not inner: continue
                c = max(inner, key=lambda c: c[0])
                members.setdefault(tuple(c[2]), []).append(m)
            for chain, ms in members.items():
                bname = '$'.join(chain) + '_ViewBinding'
                out = os.path.join(dp, bname + '.java')
                if os.path.exists(out): continue
                write_binding(out, pkg, chain, ms, src, imports)
                written.append(out)
    print('\n'.join(written)); print(len(written), 'written', file=sys.stderr)

def write_binding(out, pkg, chain, ms, src, imports):
    target_type = '.'.join(chain)
    bname = '$'.join(chain) + '_ViewBinding'
    need = set(['android.support.annotation.CallSuper', 'android.support.annotation.UiThread', 'android.view.View', 'butterknife.Unbinder', 'butterknife.internal.Utils'])
    fields = []; clicks = []
    for m in ms:
        kind, arg, typ, name, params = m.group(1), m.group(2), m.group(5), m.group(6), m.group(8)
        ids = ids_of(arg)
        if kind == 'OnClick':
            clicks.append((ids, name, (params or '').strip()))
        else:
            fields.append((kind, ids, typ, name))
    def tref(t):
        base = t.replace('[]', '')
        if '.' in base: return t
        if base in imports: need.add(imports[base])
        elif base in ('View',): pass
        return t
    if clicks: need.add('butterknife.internal.DebouncingOnClickListener')
    lines = []
    body = []
    final_kw = 'final ' if clicks else ''
    # click view fields
    click_ids = []
    for ids, name, params in clicks:
        for i in ids:
            if i not in click_ids: click_ids.append(i)
    field_of = {}
    for i in click_ids:
        key = re.sub(r'\W', '_', i.replace('R.id.', ''))
        field_of[i] = 'view' + (i if i[0].isdigit() else '_' + key) if False else None
    # name the click view fields after the id, as numbers where the code gives numbers
    for i in click_ids:
        field_of[i] = ('view' + i) if i[0].isdigit() else (camel(i.replace('R.id.', '')) + 'View')
    bound_by_field = {}
    for kind, ids, typ, name in fields:
        if kind == 'BindView': bound_by_field[ids[0]] = (typ, name)
    body.append('  @UiThread')
    body.append('  public %s(%sT target, View source) {' % (bname, final_kw))
    body.append('    this.target = target;')
    body.append('')
    if clicks: body.append('    View view;')
    for kind, ids, typ, name in fields:
        if kind == 'BindView':
            i = ids[0]
            t = tref(typ)
            if i in field_of:
                meths = [c[1] for c in clicks if i in c[0]]
                body.append('    view = Utils.findRequiredView(source, %s, "field \'%s\' and method \'%s\'");' % (i, name, meths[0]))
                if t == 'View':
                    body.append('    target.%s = view;' % name)
                else:
                    body.append('    target.%s = Utils.castView(view, %s, "field \'%s\'", %s.class);' % (name, i, name, t))
                body.append('    %s = view;' % field_of[i])
                emit_click(body, i, clicks, 'view')
            else:
                if t == 'View':
                    body.append('    target.%s = Utils.findRequiredView(source, %s, "field \'%s\'");' % (name, i, name))
                else:
                    body.append('    target.%s = Utils.findRequiredViewAsType(source, %s, "field \'%s\'", %s.class);' % (name, i, name, t))
    for i in click_ids:
        if i in bound_by_field: continue
        meths = [c[1] for c in clicks if i in c[0]]
        body.append('    view = Utils.findRequiredView(source, %s, "method \'%s\'");' % (i, meths[0]))
        body.append('    %s = view;' % field_of[i])
        emit_click(body, i, clicks, 'view')
    for kind, ids, typ, name in fields:
        if kind == 'BindViews':
            et = tref(typ.replace('[]', ''))
            body.append('    target.%s = Utils.arrayOf(' % name)
            parts = ['        Utils.findRequiredViewAsType(source, %s, "field \'%s\'", %s.class)' % (i, name, et) for i in ids]
            body.append(', \n'.join(parts) + ');')
    body.append('  }')
    body.append('')
    body.append('  @Override')
    body.append('  @CallSuper')
    body.append('  public void unbind() {')
    body.append('    T target = this.target;')
    body.append('    if (target == null) throw new IllegalStateException("Bindings already cleared.");')
    body.append('')
    for kind, ids, typ, name in fields:
        body.append('    target.%s = null;' % name)
    if fields: body.append('')
    for i in click_ids:
        body.append('    %s.setOnClickListener(null);' % field_of[i])
        body.append('    %s = null;' % field_of[i])
    if click_ids: body.append('')
    body.append('    this.target = null;')
    body.append('  }')
    body.append('}')
    imps = sorted(x for x in need if not x.startswith(pkg + '.') or x.count('.') > pkg.count('.') + 1)
    head = ['package %s;' % pkg, '']
    a = [x for x in imps if x.startswith('android.')]
    b = [x for x in imps if x.startswith('butterknife.')]
    c = [x for x in imps if not x.startswith('android.') and not x.startswith('butterknife.') and not x.startswith('java.')]
    need_r = any('R.id.' in l for l in body)
    if need_r and 'R' not in imports and pkg != 'com.oblarel.NewCloudApp.jiuwei70114':
        c.append('com.oblarel.NewCloudApp.jiuwei70114.R')
    elif need_r and 'R' in imports: c.append(imports['R'])
    c = sorted(set(c))
    for grp in (a, b, c):
        if grp:
            head += ['import %s;' % x for x in grp] + ['']
    head.append('public class %s<T extends %s> implements Unbinder {' % (bname, target_type))
    head.append('  protected T target;')
    head.append('')
    for i in click_ids:
        head.append('  private View %s;' % field_of[i]); head.append('')
    open(out, 'w', encoding='utf-8').write('\n'.join(head + body) + '\n')

def emit_click(body, i, clicks, var):
    meths = [c for c in clicks if i in c[0]]
    body.append('    %s.setOnClickListener(new DebouncingOnClickListener() {' % var)
    body.append('      @Override')
    body.append('      public void doClick(View p0) {')
    for ids, name, params in meths:
        if params:
            ptype = params.split()[-2] if len(params.split()) >= 2 else 'View'
            ptype = re.sub(r'@\w+\s*', '', params).replace('final ', '').split()[0]
            if ptype == 'View':
                body.append('        target.%s(p0);' % name)
            else:
                body.append('        target.%s(Utils.castParam(p0, "doClick", 0, "%s", 0, %s.class));' % (name, name, ptype))
        else:
            body.append('        target.%s();' % name)
    body.append('      }')
    body.append('    });')

def camel(s):
    p = s.split('_')
    return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])

main()
