#!/bin/bash
# Regenerate the flat dependency lists from tools/roots.txt into android-libs/pom.xml and app/pom.xml,
# between their "deps:begin" and "deps:end" lines. Needs python3 and network (set CENTRAL to Maven Central's URL).
set -euo pipefail
cd "$(dirname "$0")/.."
for m in android-libs:libs app:app; do
  python3 tools/lockdeps.py tools/roots.txt "${m#*:}" > "/tmp/deps-${m%%:*}.xml"
  python3 - "${m%%:*}/pom.xml" "/tmp/deps-${m%%:*}.xml" <<'PY'
import re, sys
pom, deps = open(sys.argv[1]).read(), open(sys.argv[2]).read()
open(sys.argv[1], "w").write(re.sub(r"(<!-- deps:begin[^\n]*\n).*?(\s*<!-- deps:end)", lambda m: m.group(1) + deps.rstrip("\n") + m.group(2), pom, flags=re.S))
PY
done
