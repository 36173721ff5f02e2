#!/usr/bin/env python3
"""Dev-time helper: writes a view-binding class, in the form of the checked-in ones, for a layout.
usage: tools/gen-binding.py <package> <res/layout/x.xml> <out dir>   (class XBinding in <package>.databinding)"""
import re, sys, os
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
VIEW_PKG = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view", "TextureView": "android.view",
            "WebView": "android.webkit"}

def camel(s):
    return re.sub(r"_([a-zA-Z0-9])", lambda m: m.group(1).upper(), s)

def cls(name):
    return "".join(p[:1].upper() + p[1:] for p in name.split("_"))

pkg, layout, out = sys.argv[1:4]
name = os.path.splitext(os.path.basename(layout))[0]
root = ET.parse(layout).getroot()
if root.tag == "merge":
    sys.exit("merge roots are not handled")
imports = {"android.view.LayoutInflater", "android.view.View", "android.view.ViewGroup", "androidx.annotation.NonNull",
           "androidx.viewbinding.ViewBinding", "androidx.viewbinding.ViewBindings", pkg + ".R"}

def jtype(el):
    tag = el.tag
    if tag == "include":
        t = cls(el.get("layout").split("/")[1]) + "Binding"
        imports.add(pkg + ".databinding." + t)
        return t
    if "." in tag:
        imports.add(tag)
        return tag.rsplit(".", 1)[1]
    imports.add(VIEW_PKG.get(tag, "android.widget") + "." + tag)
    return tag

rtype = jtype(root)
fields = []
for el in root.iter():
    vid = el.get(A + "id")
    if el is root or not vid or not vid.startswith("@+id/"):
        continue
    fields.append((camel(vid[5:]), vid[5:], jtype(el), el.tag == "include"))
rid = root.get(A + "id")
bname = cls(name) + "Binding"
L = [f"package {pkg}.databinding;", ""] + [f"import {i};" for i in sorted(imports)] + ["", f"public final class {bname} implements ViewBinding {{",
     "  @NonNull", f"  private final {rtype} rootView;", ""]
if rid:
    fields.insert(0, (camel(rid[5:]), None, rtype, False))
for f, _, t, _ in fields:
    L += ["  @NonNull", f"  public final {t} {f};", ""]
params = ", ".join([f"@NonNull {rtype} rootView"] + [f"@NonNull {t} {f}" for f, _, t, _ in fields])
L += [f"  private {bname}({params}) {{", "    this.rootView = rootView;"] + [f"    this.{f} = {f};" for f, *_ in fields] + ["  }", "",
      "  @Override", "  @NonNull", f"  public {rtype} getRoot() {{", "    return rootView;", "  }", "",
      "  @NonNull", f"  public static {bname} inflate(@NonNull LayoutInflater inflater) {{", "    return inflate(inflater, null, false);", "  }", "",
      "  @NonNull", f"  public static {bname} inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {{",
      f"    View root = inflater.inflate(R.layout.{name}, parent, false);", "    if (attachToParent) {", "      parent.addView(root);", "    }",
      "    return bind(root);", "  }", "", "  @NonNull", f"  public static {bname} bind(@NonNull View rootView) {{"]
args = [f"({rtype}) rootView"] + [f"({rtype}) rootView" if idn is None else f for f, idn, t, inc in fields]
body = [(f, idn, t, inc) for f, idn, t, inc in fields if idn]
if body:
    L += ["    int id;", "    missingId: {"]
    for f, idn, t, inc in body:
        L += [f"      id = R.id.{idn};"]
        if inc:
            L += [f"      View {f} = ViewBindings.findChildViewById(rootView, id);", f"      if ({f} == null) {{", "        break missingId;", "      }",
                  f"      {t} binding_{f} = {t}.bind({f});", ""]
        else:
            L += [f"      {t} {f} = ViewBindings.findChildViewById(rootView, id);", f"      if ({f} == null) {{", "        break missingId;", "      }", ""]
    args = [f"({rtype}) rootView"] + [f"({rtype}) rootView" if idn is None else (f"binding_{f}" if inc else f) for f, idn, t, inc in fields]
    L += [f"      return new {bname}({', '.join(args)});", "    }", "    String missingId = rootView.getResources().getResourceName(id);",
          "    throw new NullPointerException(\"Missing required view with ID: \".concat(missingId));", "  }", "}"]
else:
    L += ["    if (rootView == null) {", "      throw new NullPointerException(\"rootView\");", "    }",
          f"    return new {bname}({', '.join(args)});", "  }", "}"]
if "ViewBindings.findChildViewById" not in "\n".join(L):
    L.remove("import androidx.viewbinding.ViewBindings;")
os.makedirs(out, exist_ok=True)
open(os.path.join(out, bname + ".java"), "w").write("\n".join(L) + "\n")
print(bname)
